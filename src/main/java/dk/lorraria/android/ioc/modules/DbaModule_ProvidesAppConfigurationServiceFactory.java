/*
 * Dagger factory that supplies an AppConfigurationService built by DbaModule from a BackendApi.
 * get() resolves the API and delegates to the static helper, which calls the module and turns a
 * null return into a NullPointerException.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.AppConfigurationService;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata for the component; this class does not cache the service between
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesAppConfigurationServiceFactory implements Factory<AppConfigurationService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesAppConfigurationServiceFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public AppConfigurationService get() {
    // Each call resolves the BackendApi afresh and then asks the module for a new service.
    return providesAppConfigurationService(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesAppConfigurationServiceFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesAppConfigurationServiceFactory(module, backendApiProvider);
  }

  public static AppConfigurationService providesAppConfigurationService(DbaModule instance,
      BackendApi backendApi) {
    // The static helper can be called directly with a ready BackendApi.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfigurationService(backendApi));
  }
}
