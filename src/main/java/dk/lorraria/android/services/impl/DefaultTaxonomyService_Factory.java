/*
 * Assembles a DefaultTaxonomyService from three dependencies, a Cache, Android Resources and a
 * BackendApi, each held as a provider. get() resolves the providers in the order cache, resources,
 * backend API. It passes the results to newInstance, which calls the constructor with the same
 * argument order. Nothing is stored between calls, so each get() produces a new service.
 */
package dk.lorraria.android.services.impl;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.util.Cache;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTaxonomyService_Factory implements Factory<DefaultTaxonomyService> {
  public final Provider<Cache> cacheProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<BackendApi> backendApiProvider;

  public DefaultTaxonomyService_Factory(Provider<Cache> cacheProvider,
      Provider<Resources> resourcesProvider, Provider<BackendApi> backendApiProvider) {
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public DefaultTaxonomyService get() {
    return newInstance(cacheProvider.get(), resourcesProvider.get(), backendApiProvider.get());
  }

  public static DefaultTaxonomyService_Factory create(Provider<Cache> cacheProvider,
      Provider<Resources> resourcesProvider, Provider<BackendApi> backendApiProvider) {
    return new DefaultTaxonomyService_Factory(cacheProvider, resourcesProvider, backendApiProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static DefaultTaxonomyService newInstance(Cache cache, Resources resources,
      BackendApi backendApi) {
    return new DefaultTaxonomyService(cache, resources, backendApi);
  }
}
