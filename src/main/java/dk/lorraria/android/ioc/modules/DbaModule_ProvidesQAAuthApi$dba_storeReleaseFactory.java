/*
 * Builds a QAAuthApi by passing DbaModule an HttpLoggingInterceptor, ApplicationSettings, a Gson
 * instance and an IAppStateManager. This factory has the most inputs in the group, and all four
 * providers are held until get() resolves them in a fixed order. The static helper makes the
 * module call and enforces a non-null result. Any change to the module method's parameters must be
 * matched in the helper's argument order, in get() and in both constructor forms.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.retrofit.QAAuthApi;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory implements Factory<QAAuthApi> {
  public final DbaModule module;

  /**
   * One of four providers stored without being called; none of them is touched until get().
   */
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory(DbaModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.gsonProvider = gsonProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  /**
   * The four providers are resolved left to right (interceptor, settings, Gson, app state
   * manager). An exception from an earlier provider skips the later ones.
   */
  @Override
  public QAAuthApi get() {
    return providesQAAuthApi$dba_storeRelease(module, httpLoggingInterceptorProvider.get(), applicationSettingsProvider.get(), gsonProvider.get(), appStateManagerProvider.get());
  }

  public static DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory create(DbaModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    return new DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory(module, httpLoggingInterceptorProvider, applicationSettingsProvider, gsonProvider, appStateManagerProvider);
  }

  /**
   * The parameter named applicationSettingsManager receives the value from
   * applicationSettingsProvider.
   */
  public static QAAuthApi providesQAAuthApi$dba_storeRelease(DbaModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApplicationSettings applicationSettingsManager, Gson gson,
      IAppStateManager appStateManager) {
    // A null QAAuthApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesQAAuthApi$dba_storeRelease(httpLoggingInterceptor, applicationSettingsManager, gson, appStateManager));
  }
}
