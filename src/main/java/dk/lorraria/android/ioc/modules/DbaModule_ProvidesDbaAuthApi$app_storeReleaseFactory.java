/*
 * Produces a DbaAuthApi by passing an ApiClient, taken from its provider, to DbaModule's providing
 * method. The instance path goes through get(), the static create method builds the factory, and
 * the static providing method carries out the module call with a null check on the result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.ApiClient;
import dk.lorraria.android.api.retrofit.DbaAuthApi;

import javax.inject.Provider;

public final class DbaModule_ProvidesDbaAuthApi$app_storeReleaseFactory implements Factory<DbaAuthApi> {
  private final DbaModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DbaModule_ProvidesDbaAuthApi$app_storeReleaseFactory(DbaModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DbaAuthApi get() {
    // The ApiClient is requested from its provider on every call, and this class keeps no earlier
    // result, so sharing one API object depends on how the provider and any wrapper around this
    // factory behave.
    return providesDbaAuthApi$app_storeRelease(module, apiClientProvider.get());
  }

  public static DbaModule_ProvidesDbaAuthApi$app_storeReleaseFactory create(DbaModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DbaModule_ProvidesDbaAuthApi$app_storeReleaseFactory(module, apiClientProvider);
  }

  public static DbaAuthApi providesDbaAuthApi$app_storeRelease(DbaModule instance,
      ApiClient apiClient) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null to the caller.
    return Preconditions.checkNotNull(instance.providesDbaAuthApi$app_storeRelease(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
