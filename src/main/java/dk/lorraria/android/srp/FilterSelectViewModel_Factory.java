/*
 * Creates FilterSelectViewModel objects from a FiltersViewModelUpdater and a RemoteConfigService.
 * get pulls both values from the stored providers and forwards them to newInstance, the one place
 * that calls the constructor.
 */
package dk.lorraria.android.srp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.RemoteConfigService;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link FilterSelectViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterSelectViewModel_Factory implements Factory<FilterSelectViewModel> {
  public final Provider<FiltersViewModelUpdater> updaterProvider;

  public final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public FilterSelectViewModel_Factory(Provider<FiltersViewModelUpdater> updaterProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.updaterProvider = updaterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public FilterSelectViewModel get() {
    // The updater is fetched first, then the remote config service. Every call produces a new view
    // model, and nothing here caches it.
    return newInstance(updaterProvider.get(), remoteConfigServiceProvider.get());
  }

  public static FilterSelectViewModel_Factory create(
      Provider<FiltersViewModelUpdater> updaterProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // Each call makes a new factory object; unlike the no-argument factory in this package, there
    // is no shared instance.
    return new FilterSelectViewModel_Factory(updaterProvider, remoteConfigServiceProvider);
  }

  public static FilterSelectViewModel newInstance(FiltersViewModelUpdater updater,
      RemoteConfigService remoteConfigService) {
    return new FilterSelectViewModel(updater, remoteConfigService);
  }
}
