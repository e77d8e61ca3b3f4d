/*
 * Supplies the ListingService binding: get() takes a BackendApi from its provider and passes it to
 * DbaModule.providesListingService$dba_storeRelease, returning the module's non-null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.ListingService;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; this factory makes a fresh module call on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesListingService$dba_storeReleaseFactory implements Factory<ListingService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesListingService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public ListingService get() {
    // If backendApiProvider throws, the module method is never reached.
    return providesListingService$dba_storeRelease(module, backendApiProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is validated, so null providers surface as
   * NullPointerException at get().
   */
  public static DbaModule_ProvidesListingService$dba_storeReleaseFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesListingService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static ListingService providesListingService$dba_storeRelease(DbaModule instance,
      BackendApi backendApi) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesListingService$dba_storeRelease(backendApi));
  }
}
