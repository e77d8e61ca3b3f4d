/*
 * Builds SearchResultPageViewModel for Dagger from eleven injected providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() asks every
 * provider once and hands the eleven values to newInstance in a fixed order. newInstance can also
 * be called directly with ready-made dependencies, bypassing the providers. No state is kept
 * between calls, so each get() yields a separate view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.filters.FilterManager;
import dk.lorraria.android.formatters.AddressFormatter;
import dk.lorraria.android.services.AppConfigurationService;
import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.RecentSearchService;
import dk.lorraria.android.services.TaxonomyService;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

public final class SearchResultPageViewModel_Factory
    implements Factory<SearchResultPageViewModel> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved at get() time. An
   * unscoped provider can therefore hand a different instance to each view model.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AddressFormatter> mAddressFormatterProvider;

  private final Provider<ListingService> listingServiceProvider;

  private final Provider<RecentSearchService> recentSearchServiceProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<TaxonomyService> taxonomyServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<IExperimentService> experimentServiceProvider;

  private final Provider<AppConfigurationService> configServiceProvider;

  /**
   * The parameter order matches the field list and newInstance. All eleven types differ, so
   * swapping two arguments fails to compile. Keep the three lists aligned when adding a
   * dependency.
   */
  public SearchResultPageViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<AddressFormatter> mAddressFormatterProvider,
      Provider<ListingService> listingServiceProvider,
      Provider<RecentSearchService> recentSearchServiceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<AppConfigurationService> configServiceProvider) {
    this.contextProvider = contextProvider;
    this.mAddressFormatterProvider = mAddressFormatterProvider;
    this.listingServiceProvider = listingServiceProvider;
    this.recentSearchServiceProvider = recentSearchServiceProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.taxonomyServiceProvider = taxonomyServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public SearchResultPageViewModel get() {
    // Java evaluates arguments left to right, so the providers run from Context first to the
    // configuration service last. Any side effects of creating these dependencies happen in that
    // sequence. If one provider throws, the later ones are never asked and no view model is built.
    return newInstance(
        contextProvider.get(),
        mAddressFormatterProvider.get(),
        listingServiceProvider.get(),
        recentSearchServiceProvider.get(),
        filterManagerProvider.get(),
        taxonomyServiceProvider.get(),
        locationServiceProvider.get(),
        gdprHandlerProvider.get(),
        resourcesProvider.get(),
        experimentServiceProvider.get(),
        configServiceProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and performs no checks. A null
   * provider is only noticed when get() dereferences it.
   */
  public static SearchResultPageViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<AddressFormatter> mAddressFormatterProvider,
      Provider<ListingService> listingServiceProvider,
      Provider<RecentSearchService> recentSearchServiceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<IExperimentService> experimentServiceProvider,
      Provider<AppConfigurationService> configServiceProvider) {
    return new SearchResultPageViewModel_Factory(
        contextProvider,
        mAddressFormatterProvider,
        listingServiceProvider,
        recentSearchServiceProvider,
        filterManagerProvider,
        taxonomyServiceProvider,
        locationServiceProvider,
        gdprHandlerProvider,
        resourcesProvider,
        experimentServiceProvider,
        configServiceProvider);
  }

  /**
   * Constructs the view model from already-resolved objects, so callers or tests can skip the
   * providers. The arguments go unchanged, and in the same order, to the SearchResultPageViewModel
   * constructor. get() uses this same path.
   */
  public static SearchResultPageViewModel newInstance(
      Context context,
      AddressFormatter mAddressFormatter,
      ListingService listingService,
      RecentSearchService recentSearchService,
      FilterManager filterManager,
      TaxonomyService taxonomyService,
      LocationService locationService,
      GdprHandler gdprHandler,
      Resources resources,
      IExperimentService experimentService,
      AppConfigurationService configService) {
    return new SearchResultPageViewModel(
        context,
        mAddressFormatter,
        listingService,
        recentSearchService,
        filterManager,
        taxonomyService,
        locationService,
        gdprHandler,
        resources,
        experimentService,
        configService);
  }
}
