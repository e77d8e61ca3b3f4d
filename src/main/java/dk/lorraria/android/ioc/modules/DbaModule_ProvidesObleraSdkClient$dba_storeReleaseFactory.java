/*
 * Supplies a RetrofitClient typed to DbaRestApi by passing an OkHttpClient, a Gson instance, the
 * app state manager and the application settings to
 * DbaModule.providesObleraSdkClient$dba_storeRelease. get() resolves the four providers, and the
 * static helper calls the module and rejects a null result. Nothing is cached here, so every get()
 * calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;
import com.oblera.account.webflows.client.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory implements Factory<RetrofitClient<DbaRestApi>> {
  public final DbaModule module;

  // Whatever OkHttpClient the graph binds is passed on unchanged; this class adds no interceptors
  // or configuration of its own.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  // Stores the module and providers without null checks; a null provider fails only when get()
  // calls it.
  public DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory(DbaModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public RetrofitClient<DbaRestApi> get() {
    // All four dependencies are resolved left to right before the module runs, so a failure in any
    // provider aborts the call before a client is built.
    return providesObleraSdkClient$dba_storeRelease(module, okHttpClientProvider.get(), gsonProvider.get(), appStateManagerProvider.get(), applicationSettingsProvider.get());
  }

  public static DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory create(
      DbaModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory(module, okHttpClientProvider, gsonProvider, appStateManagerProvider, applicationSettingsProvider);
  }

  public static RetrofitClient<DbaRestApi> providesObleraSdkClient$dba_storeRelease(
      DbaModule instance, OkHttpClient okHttpClient, Gson gson,
      IAppStateManager appStateManager, ApplicationSettings applicationSettings) {
    // A null from the module raises NullPointerException here, so it never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesObleraSdkClient$dba_storeRelease(okHttpClient, gson, appStateManager, applicationSettings));
  }
}
