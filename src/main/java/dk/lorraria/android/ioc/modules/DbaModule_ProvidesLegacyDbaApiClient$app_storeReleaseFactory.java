/*
 * Builds the ApiClient from six dependencies: an HttpLoggingInterceptor, ApplicationSettings, an
 * IExperimentService, a Gson instance, an IAppStateManager and an EcgPersistentDataLayerStore. The
 * constructor or create stores one provider for each, and get() resolves all six and passes them
 * to the static helper, which calls DbaModule and rejects a null result. The ApiClient produced
 * here is the type that the DbaBffApiLegacy and DbaRestApiLegacy factories take as input, so an
 * exception thrown while it is being built also surfaces when those APIs are requested.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.ApiClient;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DbaModule_ProvidesLegacyDbaApiClient$app_storeReleaseFactory implements Factory<ApiClient> {
  private final DbaModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<IExperimentService> experimentServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider;

  /**
   * Argument order must match both the fields and the module method's parameters, because several
   * parameters are resolved by position, and a swap between two providers of compatible type would
   * not be caught by the type checker.
   */
  public DbaModule_ProvidesLegacyDbaApiClient$app_storeReleaseFactory(
      DbaModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.settingsProvider = settingsProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.gsonProvider = gsonProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.persistentDataLayerStoreProvider = persistentDataLayerStoreProvider;
  }

  @Override
  public ApiClient get() {
    // The six providers are asked left to right, so the logging interceptor is resolved first and
    // the data layer store last; if any provider throws, the ones after it are not asked and no
    // ApiClient is built.
    return providesLegacyDbaApiClient$app_storeRelease(module, loggingInterceptorProvider.get(), settingsProvider.get(), experimentServiceProvider.get(), gsonProvider.get(), appStateManagerProvider.get(), persistentDataLayerStoreProvider.get());
  }

  public static DbaModule_ProvidesLegacyDbaApiClient$app_storeReleaseFactory create(
      DbaModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider) {
    // Equivalent to the public constructor, with the same argument order.
    return new DbaModule_ProvidesLegacyDbaApiClient$app_storeReleaseFactory(module, loggingInterceptorProvider, settingsProvider, experimentServiceProvider, gsonProvider, appStateManagerProvider, persistentDataLayerStoreProvider);
  }

  public static ApiClient providesLegacyDbaApiClient$app_storeRelease(DbaModule instance,
      HttpLoggingInterceptor loggingInterceptor, ApplicationSettings settings,
      IExperimentService experimentService, Gson gson, IAppStateManager appStateManager,
      EcgPersistentDataLayerStore persistentDataLayerStore) {
    // The module receives the six values in the order its parameters list them; a null result
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLegacyDbaApiClient$app_storeRelease(loggingInterceptor, settings, experimentService, gson, appStateManager, persistentDataLayerStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
