/*
 * Builds FiltersOverviewViewModel objects from a single FiltersViewModelUpdater. get reads the
 * provider and passes the updater to newInstance, which calls the constructor.
 */
package dk.lorraria.android.srp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link FiltersOverviewViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersOverviewViewModel_Factory implements Factory<FiltersOverviewViewModel> {
  public final Provider<FiltersViewModelUpdater> updaterProvider;

  public FiltersOverviewViewModel_Factory(Provider<FiltersViewModelUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  @Override
  public FiltersOverviewViewModel get() {
    // The provider is consulted on every call, and each call constructs a separate view model.
    // Whether the updater is the same object each time depends on the provider's binding.
    return newInstance(updaterProvider.get());
  }

  public static FiltersOverviewViewModel_Factory create(
      Provider<FiltersViewModelUpdater> updaterProvider) {
    return new FiltersOverviewViewModel_Factory(updaterProvider);
  }

  public static FiltersOverviewViewModel newInstance(FiltersViewModelUpdater updater) {
    return new FiltersOverviewViewModel(updater);
  }
}
