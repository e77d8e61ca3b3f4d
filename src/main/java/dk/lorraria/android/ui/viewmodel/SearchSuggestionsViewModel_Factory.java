/*
 * Builds a SearchSuggestionsViewModel for Dagger from four services and the app Resources. The
 * factory holds a provider for each value; get() resolves them in field order and passes the
 * results to newInstance, which calls the view model constructor. create returns a new factory
 * around the given providers, and newInstance serves callers that already hold the values.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.PredictiveSearchService;
import dk.lorraria.android.services.RecentSearchService;
import dk.lorraria.android.services.TaxonomyService;
import dk.dallatec.androidutil.experiments.IExperimentService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionsViewModel_Factory implements Factory<SearchSuggestionsViewModel> {
  /**
   * First value resolved by get(); a failure here means the other four are never asked.
   */
  public final Provider<RecentSearchService> recentSearchServiceProvider;

  /**
   * Second argument of both the constructor and newInstance.
   */
  public final Provider<PredictiveSearchService> predictiveSearchServiceProvider;

  /**
   * Third argument; resolved after the predictive search service.
   */
  public final Provider<TaxonomyService> taxonomyServiceProvider;

  /**
   * Fourth argument; its type is an interface, so any implementation bound for it can be supplied.
   */
  public final Provider<IExperimentService> experimentServiceProvider;

  /**
   * Last argument; Resources is resolved only after all four services succeed.
   */
  public final Provider<Resources> resourcesProvider;

  public SearchSuggestionsViewModel_Factory(
      Provider<RecentSearchService> recentSearchServiceProvider,
      Provider<PredictiveSearchService> predictiveSearchServiceProvider,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<Resources> resourcesProvider) {
    // Only stores providers; nothing is resolved until get().
    this.recentSearchServiceProvider = recentSearchServiceProvider;
    this.predictiveSearchServiceProvider = predictiveSearchServiceProvider;
    this.taxonomyServiceProvider = taxonomyServiceProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchSuggestionsViewModel get() {
    // Calls every provider once per invocation and returns a new view model each time.
    return newInstance(recentSearchServiceProvider.get(), predictiveSearchServiceProvider.get(), taxonomyServiceProvider.get(), experimentServiceProvider.get(), resourcesProvider.get());
  }

  public static SearchSuggestionsViewModel_Factory create(
      Provider<RecentSearchService> recentSearchServiceProvider,
      Provider<PredictiveSearchService> predictiveSearchServiceProvider,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<Resources> resourcesProvider) {
    // Creates a new factory per call; there is no shared instance.
    return new SearchSuggestionsViewModel_Factory(recentSearchServiceProvider, predictiveSearchServiceProvider, taxonomyServiceProvider, experimentServiceProvider, resourcesProvider);
  }

  public static SearchSuggestionsViewModel newInstance(RecentSearchService recentSearchService,
      PredictiveSearchService predictiveSearchService, TaxonomyService taxonomyService,
      IExperimentService experimentService, Resources resources) {
    // Argument order matches the constructor exactly, so callers must pass values in this order.
    return new SearchSuggestionsViewModel(recentSearchService, predictiveSearchService, taxonomyService, experimentService, resources);
  }
}
