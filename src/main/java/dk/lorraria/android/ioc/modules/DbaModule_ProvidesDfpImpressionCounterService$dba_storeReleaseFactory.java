/*
 * Provides the DfpHelperService by calling
 * DbaModule.providesDfpImpressionCounterService$dba_storeRelease, which takes no dependencies. The
 * factory holds only the module. get() and create() both lead to the static provision method,
 * which does the work.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.DfpHelperService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory implements Factory<DfpHelperService> {
  public final DbaModule module;

  public DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public DfpHelperService get() {
    return providesDfpImpressionCounterService$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory(module);
  }

  public static DfpHelperService providesDfpImpressionCounterService$dba_storeRelease(
      DbaModule module) {
    // The module result is null-checked. Nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.providesDfpImpressionCounterService$dba_storeRelease());
  }
}
