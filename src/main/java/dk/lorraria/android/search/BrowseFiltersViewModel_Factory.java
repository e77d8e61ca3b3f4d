/*
 * Builds BrowseFiltersViewModel instances from a FiltersViewModelUpdater provider. get() pulls an
 * updater and passes it to newInstance, which calls the constructor, so each get() returns a new
 * view model. create() and the public constructor are two ways to wrap the same provider.
 */
package dk.lorraria.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.srp.FiltersViewModelUpdater;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseFiltersViewModel_Factory implements Factory<BrowseFiltersViewModel> {
  public final Provider<FiltersViewModelUpdater> updaterProvider;

  public BrowseFiltersViewModel_Factory(Provider<FiltersViewModelUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  @Override
  public BrowseFiltersViewModel get() {
    return newInstance(updaterProvider.get());
  }

  public static BrowseFiltersViewModel_Factory create(
      Provider<FiltersViewModelUpdater> updaterProvider) {
    return new BrowseFiltersViewModel_Factory(updaterProvider);
  }

  /**
   * Skips the provider, so callers that already hold an updater can construct the view model
   * directly.
   */
  public static BrowseFiltersViewModel newInstance(FiltersViewModelUpdater updater) {
    return new BrowseFiltersViewModel(updater);
  }
}
