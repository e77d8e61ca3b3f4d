/*
 * Creates MyListingsViewModel objects from three providers: a ListingService, a
 * UserProfileProvider and Android Resources. get() reads one value from each provider and passes
 * them to newInstance, which calls the view model's constructor with them in that order. create
 * only wraps the given providers, so no provider is read until get() runs. Each get() yields a new
 * view model.
 */
package dk.lorraria.android.mylistings;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.ListingService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyListingsViewModel_Factory implements Factory<MyListingsViewModel> {
  public final Provider<ListingService> listingServiceProvider;

  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public MyListingsViewModel_Factory(Provider<ListingService> listingServiceProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyListingsViewModel get() {
    // Each call to get() reads all three providers again, so the factory keeps no view model of
    // its own between calls.
    return newInstance(listingServiceProvider.get(), userProfileProviderProvider.get(), resourcesProvider.get());
  }

  public static MyListingsViewModel_Factory create(
      Provider<ListingService> listingServiceProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new MyListingsViewModel_Factory(listingServiceProvider, userProfileProviderProvider, resourcesProvider);
  }

  public static MyListingsViewModel newInstance(ListingService listingService,
      UserProfileProvider userProfileProvider, Resources resources) {
    return new MyListingsViewModel(listingService, userProfileProvider, resources);
  }
}
