/*
 * Builds a ThirdPartyApi on demand by taking an HttpLoggingInterceptor and a Gson from their
 * providers and handing both to the DbaModule method that creates the client. The static helper
 * adds the null check, so get() and any direct caller fail the same way if the module returns
 * null.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.ThirdPartyApi;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DbaModule_ProvidesThirdPartyApiClient$app_storeReleaseFactory implements Factory<ThirdPartyApi> {
  private final DbaModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  public DbaModule_ProvidesThirdPartyApiClient$app_storeReleaseFactory(DbaModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ThirdPartyApi get() {
    // Both providers are read on every call, interceptor before Gson, and the module is invoked
    // again each time, because this class keeps no result.
    return providesThirdPartyApiClient$app_storeRelease(module, loggingInterceptorProvider.get(), gsonProvider.get());
  }

  public static DbaModule_ProvidesThirdPartyApiClient$app_storeReleaseFactory create(DbaModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    return new DbaModule_ProvidesThirdPartyApiClient$app_storeReleaseFactory(module, loggingInterceptorProvider, gsonProvider);
  }

  public static ThirdPartyApi providesThirdPartyApiClient$app_storeRelease(DbaModule module,
      HttpLoggingInterceptor loggingInterceptor, Gson gson) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesThirdPartyApiClient$app_storeRelease(loggingInterceptor, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
