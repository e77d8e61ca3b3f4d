/*
 * Supplies a PredictiveSearchService from DbaModule, given a BackendApi drawn from a stored
 * provider. The constructor and create only keep references, and get() does the resolving. The
 * static helper makes the module call and throws instead of returning null.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.PredictiveSearchService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory implements Factory<PredictiveSearchService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  /**
   * Resolves the BackendApi and calls the module on every invocation. This class keeps no cached
   * instance.
   */
  @Override
  public PredictiveSearchService get() {
    return providesPredictiveSearchService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so a
   * missing service fails at injection.
   */
  public static PredictiveSearchService providesPredictiveSearchService$dba_storeRelease(
      DbaModule instance, BackendApi backendApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesPredictiveSearchService$dba_storeRelease(backendApi));
  }
}
