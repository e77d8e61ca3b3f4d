/*
 * Dagger factory that turns a BackendApi into an ApiFavoriteService through DbaModule. get() asks
 * the backend provider for its value and forwards it to the static helper, which calls the module
 * and enforces a non-null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.impl.ApiFavoriteService;

import javax.inject.Provider;

/**
 * The Singleton scope lives only in this metadata, so one shared service relies on the component
 * caching this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory implements Factory<ApiFavoriteService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public ApiFavoriteService get() {
    // A failure in backendApiProvider.get() propagates before the module is called.
    return providesApiFavoriteService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static ApiFavoriteService providesApiFavoriteService$dba_storeRelease(DbaModule instance,
      BackendApi backendApi) {
    // The static form lets callers that already hold a BackendApi build the service without a
    // Provider; a null from the module still throws.
    return Preconditions.checkNotNullFromProvides(instance.providesApiFavoriteService$dba_storeRelease(backendApi));
  }
}
