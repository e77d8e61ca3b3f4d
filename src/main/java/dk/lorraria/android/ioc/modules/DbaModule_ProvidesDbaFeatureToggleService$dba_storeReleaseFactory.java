/*
 * Dagger factory that produces a FeatureToggleService from DbaModule with no other dependencies.
 * get() calls the static helper, which invokes the module method and rejects a null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.FeatureToggleService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory implements Factory<FeatureToggleService> {
  public final DbaModule module;

  /**
   * Only the module is needed because the module's provides method takes no arguments.
   */
  public DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleService get() {
    // Each call asks the module again; keeping one service relies on the Singleton scope being
    // applied by the component.
    return providesDbaFeatureToggleService$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory(module);
  }

  public static FeatureToggleService providesDbaFeatureToggleService$dba_storeRelease(
      DbaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDbaFeatureToggleService$dba_storeRelease());
  }
}
