/*
 * Supplies a DbaBffApiLegacy by resolving an ApiClient and a HeaderInterceptorService from their
 * providers and passing both to DbaModule's matching provides method. The constructor or create
 * stores the module and the two providers, and get() feeds the resolved values to the static
 * helper, which calls the module and rejects a null result. Nothing is cached here, so every get()
 * asks the module again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.ApiClient;
import dk.lorraria.android.api.retrofit.DbaBffApiLegacy;
import dk.lorraria.android.services.HeaderInterceptorService;

import javax.inject.Provider;

public final class DbaModule_ProvidesDbaBffApiLegacy$app_storeReleaseFactory implements Factory<DbaBffApiLegacy> {
  private final DbaModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<HeaderInterceptorService> interceptorServiceProvider;

  public DbaModule_ProvidesDbaBffApiLegacy$app_storeReleaseFactory(
      DbaModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<HeaderInterceptorService> interceptorServiceProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.interceptorServiceProvider = interceptorServiceProvider;
  }

  @Override
  public DbaBffApiLegacy get() {
    // Java evaluates the arguments left to right, so the ApiClient is resolved before the
    // interceptor service, and an exception from the first provider means the second is never
    // asked.
    return providesDbaBffApiLegacy$app_storeRelease(module, apiClientProvider.get(), interceptorServiceProvider.get());
  }

  public static DbaModule_ProvidesDbaBffApiLegacy$app_storeReleaseFactory create(
      DbaModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<HeaderInterceptorService> interceptorServiceProvider) {
    return new DbaModule_ProvidesDbaBffApiLegacy$app_storeReleaseFactory(module, apiClientProvider, interceptorServiceProvider);
  }

  public static DbaBffApiLegacy providesDbaBffApiLegacy$app_storeRelease(DbaModule instance, ApiClient apiClient,
      HeaderInterceptorService interceptorService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() can only return a non-null API.
    return Preconditions.checkNotNull(instance.providesDbaBffApiLegacy$app_storeRelease(apiClient, interceptorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
