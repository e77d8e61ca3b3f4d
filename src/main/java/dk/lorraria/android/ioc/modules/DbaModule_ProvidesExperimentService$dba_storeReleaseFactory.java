/*
 * Provides the IExperimentService, which the DbaRestApi factory in this package takes as an input,
 * by calling DbaModule.providesExperimentService$dba_storeRelease with no arguments. get() and the
 * static provision method share one path, and create() builds the factory statically.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.dallatec.androidutil.experiments.IExperimentService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesExperimentService$dba_storeReleaseFactory implements Factory<IExperimentService> {
  public final DbaModule module;

  public DbaModule_ProvidesExperimentService$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public IExperimentService get() {
    return providesExperimentService$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesExperimentService$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesExperimentService$dba_storeReleaseFactory(module);
  }

  public static IExperimentService providesExperimentService$dba_storeRelease(DbaModule module) {
    // A null from the module raises an exception; the factory keeps no instance between calls.
    return Preconditions.checkNotNullFromProvides(module.providesExperimentService$dba_storeRelease());
  }
}
