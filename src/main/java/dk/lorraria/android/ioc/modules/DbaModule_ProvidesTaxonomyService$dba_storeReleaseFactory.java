/*
 * Builds the TaxonomyService binding: get() pulls a Cache, Resources and BackendApi from their
 * providers, passes them through the static helper to the module's provides method, and returns
 * the result after a null check. The constructor and create only store the module and the three
 * providers, so nothing is resolved until get() runs. The Singleton scope annotation is metadata
 * only; each get() call here asks the module again.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.TaxonomyService;
import dk.lorraria.android.util.Cache;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory implements Factory<TaxonomyService> {
  public final DbaModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory(DbaModule module,
      Provider<Cache> cacheProvider, Provider<Resources> resourcesProvider,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public TaxonomyService get() {
    // Java evaluates arguments left to right, so the cache, resources and backend API are fetched
    // in that order on every call.
    return providesTaxonomyService$dba_storeRelease(module, cacheProvider.get(), resourcesProvider.get(), backendApiProvider.get());
  }

  public static DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory create(
      DbaModule module, Provider<Cache> cacheProvider, Provider<Resources> resourcesProvider,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory(module, cacheProvider, resourcesProvider, backendApiProvider);
  }

  public static TaxonomyService providesTaxonomyService$dba_storeRelease(DbaModule instance,
      Cache cache, Resources resources, BackendApi backendApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxonomyService$dba_storeRelease(cache, resources, backendApi));
  }
}
