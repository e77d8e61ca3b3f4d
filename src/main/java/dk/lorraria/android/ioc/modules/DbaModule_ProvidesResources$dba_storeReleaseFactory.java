/*
 * Supplies Android Resources from DbaModule, using nothing but the module instance. The static
 * helper makes the module call and rejects a null result.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesResources$dba_storeReleaseFactory implements Factory<Resources> {
  public final DbaModule module;

  public DbaModule_ProvidesResources$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time. This class stores no Resources object.
   */
  @Override
  public Resources get() {
    return providesResources$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesResources$dba_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvidesResources$dba_storeReleaseFactory(module);
  }

  /**
   * A null Resources from the module causes a NullPointerException here.
   */
  public static Resources providesResources$dba_storeRelease(DbaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResources$dba_storeRelease());
  }
}
