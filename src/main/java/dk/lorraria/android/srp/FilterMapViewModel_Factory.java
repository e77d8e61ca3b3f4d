/*
 * Supplies FilterMapViewModel objects built from application settings, the location service,
 * Android Resources and a FiltersViewModelUpdater. Each get call reads all four providers and
 * forwards the values to newInstance, which calls the view model constructor. create and the
 * constructor only store the providers, so no dependency is resolved until get runs.
 */
package dk.lorraria.android.srp;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link FilterMapViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterMapViewModel_Factory implements Factory<FilterMapViewModel> {
  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Each Filter view model factory in this package takes a FiltersViewModelUpdater provider.
   * Whether they all receive the same updater object depends on how that provider is bound, not on
   * this class.
   */
  public final Provider<FiltersViewModelUpdater> updaterProvider;

  public FilterMapViewModel_Factory(Provider<ApplicationSettings> settingsProvider,
      Provider<LocationService> locationServiceProvider, Provider<Resources> resourcesProvider,
      Provider<FiltersViewModelUpdater> updaterProvider) {
    this.settingsProvider = settingsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public FilterMapViewModel get() {
    // Providers are read in constructor order. If one throws, the later ones are never asked and
    // no view model is returned.
    return newInstance(settingsProvider.get(), locationServiceProvider.get(), resourcesProvider.get(), updaterProvider.get());
  }

  public static FilterMapViewModel_Factory create(Provider<ApplicationSettings> settingsProvider,
      Provider<LocationService> locationServiceProvider, Provider<Resources> resourcesProvider,
      Provider<FiltersViewModelUpdater> updaterProvider) {
    return new FilterMapViewModel_Factory(settingsProvider, locationServiceProvider, resourcesProvider, updaterProvider);
  }

  public static FilterMapViewModel newInstance(ApplicationSettings settings,
      LocationService locationService, Resources resources, FiltersViewModelUpdater updater) {
    return new FilterMapViewModel(settings, locationService, resources, updater);
  }
}
