/*
 * Builds a ViewItemPageViewModel for Dagger from eight values: the app Resources and seven
 * services. The constructor stores one provider for each; get() resolves them in field order and
 * passes them to newInstance, which calls the view model constructor in the same order. create
 * gives a new factory for a provider set, and newInstance lets callers supply ready values. The
 * order of fields, constructor parameters and get() arguments must stay aligned.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker;
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.services.RecentClassificationService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewItemPageViewModel_Factory implements Factory<ViewItemPageViewModel> {
  /**
   * First value resolved by get(); the seven services are asked only after Resources succeeds.
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Second argument of both the constructor and newInstance.
   */
  public final Provider<FolloweesService> followeesServiceProvider;

  /**
   * Holds a Provider wrapping a LoginProvider; get() yields the LoginProvider itself.
   */
  public final Provider<LoginProvider> loginProvider;

  /**
   * Fourth argument; the same service type is also used by the complaint, mail and toolbar
   * factories.
   */
  public final Provider<ListingService> listingServiceProvider;

  /**
   * Fifth argument, passed unchanged to the view model.
   */
  public final Provider<FavoriteService> favoriteServiceProvider;

  /**
   * Sixth argument; resolved after the favorite service.
   */
  public final Provider<RecentClassificationService> recentClassificationServiceProvider;

  /**
   * Seventh argument; resolved just before the notification manager.
   */
  public final Provider<AdvertisingTracker> advertisingTrackerProvider;

  /**
   * Last of the eight values; get() asks for it only after all the others have returned.
   */
  public final Provider<DbaNotificationManager> dbaNotificationManagerProvider;

  public ViewItemPageViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<FolloweesService> followeesServiceProvider,
      Provider<LoginProvider> loginProvider, Provider<ListingService> listingServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<RecentClassificationService> recentClassificationServiceProvider,
      Provider<AdvertisingTracker> advertisingTrackerProvider,
      Provider<DbaNotificationManager> dbaNotificationManagerProvider) {
    // Only assigns fields; construction triggers no lookups.
    this.resourcesProvider = resourcesProvider;
    this.followeesServiceProvider = followeesServiceProvider;
    this.loginProvider = loginProvider;
    this.listingServiceProvider = listingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.recentClassificationServiceProvider = recentClassificationServiceProvider;
    this.advertisingTrackerProvider = advertisingTrackerProvider;
    this.dbaNotificationManagerProvider = dbaNotificationManagerProvider;
  }

  @Override
  public ViewItemPageViewModel get() {
    // Java evaluates these left to right, so a throwing provider stops the remaining lookups and
    // no view model is created.
    return newInstance(resourcesProvider.get(), followeesServiceProvider.get(), loginProvider.get(), listingServiceProvider.get(), favoriteServiceProvider.get(), recentClassificationServiceProvider.get(), advertisingTrackerProvider.get(), dbaNotificationManagerProvider.get());
  }

  public static ViewItemPageViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<FolloweesService> followeesServiceProvider,
      Provider<LoginProvider> loginProvider, Provider<ListingService> listingServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<RecentClassificationService> recentClassificationServiceProvider,
      Provider<AdvertisingTracker> advertisingTrackerProvider,
      Provider<DbaNotificationManager> dbaNotificationManagerProvider) {
    // Returns a new factory per call, wrapping exactly the providers given.
    return new ViewItemPageViewModel_Factory(resourcesProvider, followeesServiceProvider, loginProvider, listingServiceProvider, favoriteServiceProvider, recentClassificationServiceProvider, advertisingTrackerProvider, dbaNotificationManagerProvider);
  }

  public static ViewItemPageViewModel newInstance(Resources resources,
      FolloweesService followeesService, LoginProvider loginProvider,
      ListingService listingService, FavoriteService favoriteService,
      RecentClassificationService recentClassificationService,
      AdvertisingTracker advertisingTracker, DbaNotificationManager dbaNotificationManager) {
    // Produces a distinct view model on each call; nothing is cached here.
    return new ViewItemPageViewModel(resources, followeesService, loginProvider, listingService, favoriteService, recentClassificationService, advertisingTracker, dbaNotificationManager);
  }
}
