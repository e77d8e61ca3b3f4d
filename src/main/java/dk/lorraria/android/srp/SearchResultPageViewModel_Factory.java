/*
 * Builds SearchResultPageViewModel instances for Dagger from ten dependency providers. The
 * constructor, or the static create, only stores one Provider per dependency. Each get() call
 * pulls a value from every provider and hands all ten to newInstance, which calls the view model
 * constructor directly. The argument order in get, create and newInstance has to stay aligned with
 * the view model constructor, so any change to that constructor's parameters must be mirrored in
 * all three places.
 */
package dk.lorraria.android.srp;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.RecentSearchService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultPageViewModel_Factory implements Factory<SearchResultPageViewModel> {
  /**
   * The ten provider fields are final and set once in the constructor. They are read only by
   * get(), which resolves them again on every call rather than keeping the resolved objects.
   */
  public final Provider<ListingService> listingServiceProvider;

  public final Provider<RecentSearchService> recentSearchServiceProvider;

  public final Provider<FavoriteService> favoriteServiceProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<SrpAdvertisingManager> srpAdvertisingManagerProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<AdvertisingTracker> advertisingTrackerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<DbaNotificationManager> dbaNotificationManagerProvider;

  /**
   * No null checks are made here, so a null provider is accepted silently and only fails later,
   * with a NullPointerException when get() dereferences it.
   */
  public SearchResultPageViewModel_Factory(Provider<ListingService> listingServiceProvider,
      Provider<RecentSearchService> recentSearchServiceProvider, Provider<FavoriteService> favoriteServiceProvider,
      Provider<LocationService> locationServiceProvider, Provider<SrpAdvertisingManager> srpAdvertisingManagerProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<AdvertisingTracker> advertisingTrackerProvider, Provider<Resources> resourcesProvider,
      Provider<LoginProvider> loginProviderProvider, Provider<DbaNotificationManager> dbaNotificationManagerProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.recentSearchServiceProvider = recentSearchServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.srpAdvertisingManagerProvider = srpAdvertisingManagerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.advertisingTrackerProvider = advertisingTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.dbaNotificationManagerProvider = dbaNotificationManagerProvider;
  }

  @Override
  public SearchResultPageViewModel get() {
    // Providers are resolved left to right in field order. If one of them throws, the providers
    // after it are never queried and no view model is built.
    return newInstance(listingServiceProvider.get(), recentSearchServiceProvider.get(), favoriteServiceProvider.get(), locationServiceProvider.get(), srpAdvertisingManagerProvider.get(), applicationSettingsProvider.get(), advertisingTrackerProvider.get(), resourcesProvider.get(), loginProviderProvider.get(), dbaNotificationManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call
   * rather than a shared one.
   */
  public static SearchResultPageViewModel_Factory create(
      Provider<ListingService> listingServiceProvider, Provider<RecentSearchService> recentSearchServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider, Provider<LocationService> locationServiceProvider,
      Provider<SrpAdvertisingManager> srpAdvertisingManagerProvider, Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<AdvertisingTracker> advertisingTrackerProvider, Provider<Resources> resourcesProvider, Provider<LoginProvider> loginProviderProvider,
      Provider<DbaNotificationManager> dbaNotificationManagerProvider) {
    return new SearchResultPageViewModel_Factory(listingServiceProvider, recentSearchServiceProvider, favoriteServiceProvider, locationServiceProvider, srpAdvertisingManagerProvider, applicationSettingsProvider, advertisingTrackerProvider, resourcesProvider, loginProviderProvider, dbaNotificationManagerProvider);
  }

  /**
   * Kept separate from get() so that a caller already holding the ten dependencies can build the
   * view model without wrapping each one in a Provider.
   */
  public static SearchResultPageViewModel newInstance(ListingService listingService, RecentSearchService recentSearchService,
      FavoriteService favoriteService, LocationService locationService, SrpAdvertisingManager srpAdvertisingManager, ApplicationSettings applicationSettings,
      AdvertisingTracker advertisingTracker, Resources resources, LoginProvider loginProvider, DbaNotificationManager dbaNotificationManager) {
    return new SearchResultPageViewModel(listingService, recentSearchService, favoriteService, locationService, srpAdvertisingManager, applicationSettings, advertisingTracker, resources, loginProvider, dbaNotificationManager);
  }
}
