/*
 * Builds FilterRangeViewModel objects from Android Resources and a FiltersViewModelUpdater. get
 * resolves both providers and hands the values to newInstance, which runs the constructor.
 */
package dk.lorraria.android.srp;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link FilterRangeViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterRangeViewModel_Factory implements Factory<FilterRangeViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<FiltersViewModelUpdater> updaterProvider;

  public FilterRangeViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<FiltersViewModelUpdater> updaterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public FilterRangeViewModel get() {
    // Resources is resolved before the updater, matching constructor order. Every call yields a
    // new view model; whether the two dependencies are new each time depends on their providers.
    return newInstance(resourcesProvider.get(), updaterProvider.get());
  }

  public static FilterRangeViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<FiltersViewModelUpdater> updaterProvider) {
    return new FilterRangeViewModel_Factory(resourcesProvider, updaterProvider);
  }

  /**
   * Static, so code already holding both values can build the view model without any provider.
   */
  public static FilterRangeViewModel newInstance(Resources resources,
      FiltersViewModelUpdater updater) {
    return new FilterRangeViewModel(resources, updater);
  }
}
