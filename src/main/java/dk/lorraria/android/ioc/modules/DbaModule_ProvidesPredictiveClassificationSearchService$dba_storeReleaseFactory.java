/*
 * Supplies a PredictiveClassificationSearchService by handing a BackendApi to DbaModule's matching
 * provider method. The single provider is stored at construction and read only when get() runs.
 * The static helper makes the module call and rejects a null result, which keeps the null rule the
 * same for the factory and for direct callers.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.PredictiveClassificationSearchService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory implements Factory<PredictiveClassificationSearchService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  /**
   * Reads backendApiProvider once per call, so each call can receive a different BackendApi if
   * that provider does not share one.
   */
  @Override
  public PredictiveClassificationSearchService get() {
    return providesPredictiveClassificationSearchService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  /**
   * Usable without a factory instance when the BackendApi is already at hand.
   */
  public static PredictiveClassificationSearchService providesPredictiveClassificationSearchService$dba_storeRelease(
      DbaModule instance, BackendApi backendApi) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesPredictiveClassificationSearchService$dba_storeRelease(backendApi));
  }
}
