/*
 * Builds the DbaRestApi by passing seven resolved dependencies to
 * DbaModule.providesDbaRestApi$dba_storeRelease. The constructor stores one Provider per
 * dependency. get() resolves every one of them on each call and passes the instances, in a fixed
 * order, to the static provision method. That method forwards them to the module and rejects a
 * null result. create() wires the same Provider set statically, and callers that already hold
 * resolved instances can call the provision method directly.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.services.HeaderInterceptorService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory implements Factory<DbaRestApi> {
  /**
   * Module whose method actually constructs the API; this class only adapts Providers to that
   * method's arguments.
   */
  public final DbaModule module;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<IExperimentService> experimentServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<HeaderInterceptorService> headerInterceptorServiceProvider;

  /**
   * Provider of the persistent tracking store, passed to the module as the last argument.
   */
  public final Provider<EcgPersistentDataLayerStore> trackingInfoProvider;

  /**
   * Only Provider references are stored, so no dependency is created until get() runs.
   */
  public DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory(DbaModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<IExperimentService> experimentServiceProvider, Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<HeaderInterceptorService> headerInterceptorServiceProvider,
      Provider<EcgPersistentDataLayerStore> trackingInfoProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.settingsProvider = settingsProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.gsonProvider = gsonProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.headerInterceptorServiceProvider = headerInterceptorServiceProvider;
    this.trackingInfoProvider = trackingInfoProvider;
  }

  @Override
  public DbaRestApi get() {
    // Arguments are evaluated left to right, so interceptorProvider is resolved first and
    // trackingInfoProvider last. If any Provider throws, the later ones are not resolved and the
    // module method is never called. Every get() calls the module again, because this class caches
    // nothing.
    return providesDbaRestApi$dba_storeRelease(module, interceptorProvider.get(), settingsProvider.get(), experimentServiceProvider.get(), gsonProvider.get(), appStateManagerProvider.get(), headerInterceptorServiceProvider.get(), trackingInfoProvider.get());
  }

  public static DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory create(DbaModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<IExperimentService> experimentServiceProvider, Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<HeaderInterceptorService> headerInterceptorServiceProvider,
      Provider<EcgPersistentDataLayerStore> trackingInfoProvider) {
    return new DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory(module, interceptorProvider, settingsProvider, experimentServiceProvider, gsonProvider, appStateManagerProvider, headerInterceptorServiceProvider, trackingInfoProvider);
  }

  /**
   * Takes plain instances, so callers with resolved values can bypass the Provider layer. The
   * parameter order mirrors the module method's signature.
   */
  public static DbaRestApi providesDbaRestApi$dba_storeRelease(DbaModule module,
      HttpLoggingInterceptor interceptor, ApplicationSettings settings,
      IExperimentService experimentService, Gson gson, IAppStateManager appStateManager,
      HeaderInterceptorService headerInterceptorService,
      EcgPersistentDataLayerStore trackingInfo) {
    // A null return from the module becomes an exception here, so a null DbaRestApi never reaches
    // injected classes.
    return Preconditions.checkNotNullFromProvides(module.providesDbaRestApi$dba_storeRelease(interceptor, settings, experimentService, gson, appStateManager, headerInterceptorService, trackingInfo));
  }
}
