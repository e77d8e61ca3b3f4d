/*
 * Builds a DbaRestApiLegacy from an ApiClient, a HeaderInterceptorService and a DfpHelperService,
 * all taken from providers that the constructor or create stores. get() resolves the three
 * providers and passes them, with the module, to the static helper. The helper calls DbaModule's
 * provides method and turns a null result into an exception. No result is held between calls, so
 * each get() runs the module method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.ApiClient;
import dk.lorraria.android.api.retrofit.DbaRestApiLegacy;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.HeaderInterceptorService;

import javax.inject.Provider;

public final class DbaModule_ProvidesDbaRestApiLegacy$app_storeReleaseFactory implements Factory<DbaRestApiLegacy> {
  private final DbaModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<HeaderInterceptorService> interceptorServiceProvider;

  /**
   * Holds the DfpHelperService provider; its value becomes the fourth argument to the module call.
   */
  private final Provider<DfpHelperService> dfpCounterServiceProvider;

  public DbaModule_ProvidesDbaRestApiLegacy$app_storeReleaseFactory(
      DbaModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<HeaderInterceptorService> interceptorServiceProvider,
      Provider<DfpHelperService> dfpCounterServiceProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.interceptorServiceProvider = interceptorServiceProvider;
    this.dfpCounterServiceProvider = dfpCounterServiceProvider;
  }

  @Override
  public DbaRestApiLegacy get() {
    // The three providers are resolved left to right, in the order the module method's parameters
    // expect, and a throwing provider stops the remaining ones from being asked.
    return providesDbaRestApiLegacy$app_storeRelease(module, apiClientProvider.get(), interceptorServiceProvider.get(), dfpCounterServiceProvider.get());
  }

  public static DbaModule_ProvidesDbaRestApiLegacy$app_storeReleaseFactory create(
      DbaModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<HeaderInterceptorService> interceptorServiceProvider,
      Provider<DfpHelperService> dfpCounterServiceProvider) {
    // Same as calling the constructor; callers can use either.
    return new DbaModule_ProvidesDbaRestApiLegacy$app_storeReleaseFactory(module, apiClientProvider, interceptorServiceProvider, dfpCounterServiceProvider);
  }

  public static DbaRestApiLegacy providesDbaRestApiLegacy$app_storeRelease(DbaModule instance, ApiClient apiClient,
      HeaderInterceptorService interceptorService, DfpHelperService dfpCounterService) {
    // A null from the module surfaces here as a NullPointerException with this message, not as a
    // null API handed to dependents.
    return Preconditions.checkNotNull(instance.providesDbaRestApiLegacy$app_storeRelease(apiClient, interceptorService, dfpCounterService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
