/*
 * Supplies the OkHttpClient returned by DbaModule.providesObleraOkHttpClient$dba_storeRelease to a
 * dependency graph that asks for it through the Factory interface. get() takes seven dependencies
 * from their providers and passes them, with the module, to the static helper. The helper calls
 * the module and rejects a null result. The class holds only the module and the providers set at
 * construction and keeps no client between calls, so each get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.FeatureToggleService;
import dk.lorraria.android.services.GdprConsentHeaderInterceptor;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The scope metadata names javax.inject.Singleton and the empty qualifier metadata lists no
 * qualifiers; neither annotation changes what get() does, and this class keeps no instance of its
 * own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory implements Factory<OkHttpClient> {
  // Module whose method does the real construction; it is set once in the constructor and never
  // replaced.
  public final DbaModule module;

  // Each provider field is read only in get(), with one get() call per provider each time a client
  // is requested, in the order of the module method's parameters.
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<IExperimentService> experimentServiceProvider;

  public final Provider<FeatureToggleService> featureToggleServiceProvider;

  public final Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider;

  public final Provider<DfpHelperService> dfpHelperServiceProvider;

  public final Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider;

  // Stores the arguments without checking them, so a null provider shows up as a
  // NullPointerException only when get() first runs.
  public DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory(DbaModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.gdprConsentHeaderInterceptorProvider = gdprConsentHeaderInterceptorProvider;
    this.dfpHelperServiceProvider = dfpHelperServiceProvider;
    this.ecgPersistentDataLayerStoreProvider = ecgPersistentDataLayerStoreProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging interceptor is fetched first and the
    // data-layer store last. All seven are fetched before the module method runs, even ones it
    // might not use, and an exception from any provider stops the call before the module is
    // reached.
    return providesObleraOkHttpClient$dba_storeRelease(module, httpLoggingInterceptorProvider.get(), applicationSettingsProvider.get(), experimentServiceProvider.get(), featureToggleServiceProvider.get(), gdprConsentHeaderInterceptorProvider.get(), dfpHelperServiceProvider.get(), ecgPersistentDataLayerStoreProvider.get());
  }

  // Static counterpart of the constructor with the same argument order; it adds no checks or
  // caching.
  public static DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory create(
      DbaModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider) {
    return new DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory(module, httpLoggingInterceptorProvider, applicationSettingsProvider, experimentServiceProvider, featureToggleServiceProvider, gdprConsentHeaderInterceptorProvider, dfpHelperServiceProvider, ecgPersistentDataLayerStoreProvider);
  }

  // Lets callers that already hold resolved instances build the client without providers; get()
  // also routes through here, so both paths share the same null check.
  public static OkHttpClient providesObleraOkHttpClient$dba_storeRelease(DbaModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, ApplicationSettings applicationSettings,
      IExperimentService experimentService, FeatureToggleService featureToggleService,
      GdprConsentHeaderInterceptor gdprConsentHeaderInterceptor,
      DfpHelperService dfpHelperService,
      EcgPersistentDataLayerStore ecgPersistentDataLayerStore) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesObleraOkHttpClient$dba_storeRelease(httpLoggingInterceptor, applicationSettings, experimentService, featureToggleService, gdprConsentHeaderInterceptor, dfpHelperService, ecgPersistentDataLayerStore));
  }
}
