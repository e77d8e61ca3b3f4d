/*
 * Produces SearchResultMapViewModel objects from five dependencies: the listing service, the
 * favorite service, Android Resources, the login provider and a notification manager. The
 * constructor and create only keep the providers. Each get call resolves all five in constructor
 * order and passes them to newInstance, which builds a new view model. newInstance can also be
 * called directly with ready values, bypassing the providers.
 */
package dk.lorraria.android.srp;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.ListingService;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link SearchResultMapViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultMapViewModel_Factory implements Factory<SearchResultMapViewModel> {
  public final Provider<ListingService> listingServiceProvider;

  public final Provider<FavoriteService> favoriteServiceProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, but it is still a provider of
   * LoginProvider and is read on each get call.
   */
  public final Provider<LoginProvider> loginProvider;

  public final Provider<DbaNotificationManager> notificationManagerProvider;

  public SearchResultMapViewModel_Factory(Provider<ListingService> listingServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider, Provider<Resources> resourcesProvider,
      Provider<LoginProvider> loginProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginProvider = loginProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public SearchResultMapViewModel get() {
    // The five providers are read left to right. If the third (Resources) throws, the listing and
    // favorite services have already been fetched, but the login provider and notification manager
    // are never requested.
    return newInstance(listingServiceProvider.get(), favoriteServiceProvider.get(), resourcesProvider.get(), loginProvider.get(), notificationManagerProvider.get());
  }

  public static SearchResultMapViewModel_Factory create(
      Provider<ListingService> listingServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider, Provider<Resources> resourcesProvider,
      Provider<LoginProvider> loginProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    return new SearchResultMapViewModel_Factory(listingServiceProvider, favoriteServiceProvider, resourcesProvider, loginProvider, notificationManagerProvider);
  }

  public static SearchResultMapViewModel newInstance(ListingService listingService,
      FavoriteService favoriteService, Resources resources, LoginProvider loginProvider,
      DbaNotificationManager notificationManager) {
    // Arguments go to the constructor by position, in exactly this order.
    return new SearchResultMapViewModel(listingService, favoriteService, resources, loginProvider, notificationManager);
  }
}
