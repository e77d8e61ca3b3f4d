/*
 * Supplies a RemoteConfigService from DbaModule with no other inputs. get() and the static helper
 * both end in the same module call, which is checked against null.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.RemoteConfigService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory implements Factory<RemoteConfigService> {
  public final DbaModule module;

  public DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  /**
   * No providers are involved, so the only work per call is the module call and its null check.
   */
  @Override
  public RemoteConfigService get() {
    return providesRemoteConfigService$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory(module);
  }

  public static RemoteConfigService providesRemoteConfigService$dba_storeRelease(DbaModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigService$dba_storeRelease());
  }
}
