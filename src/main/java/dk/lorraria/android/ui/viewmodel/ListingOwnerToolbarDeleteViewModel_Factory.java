/*
 * Creates ListingOwnerToolbarDeleteViewModel objects from a ListingService provider and a
 * Resources provider. get() resolves both providers and passes the values to newInstance, which
 * calls the constructor, so each call yields a new view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.services.ListingService;

import javax.inject.Provider;

public final class ListingOwnerToolbarDeleteViewModel_Factory implements Factory<ListingOwnerToolbarDeleteViewModel> {
  private final Provider<ListingService> listingServiceProvider;

  private final Provider<Resources> resourcesProvider;

  public ListingOwnerToolbarDeleteViewModel_Factory(
      Provider<ListingService> listingServiceProvider, Provider<Resources> resourcesProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ListingOwnerToolbarDeleteViewModel get() {
    // Resolves the listing service before resources, matching the constructor's parameter order.
    return newInstance(listingServiceProvider.get(), resourcesProvider.get());
  }

  public static ListingOwnerToolbarDeleteViewModel_Factory create(
      Provider<ListingService> listingServiceProvider, Provider<Resources> resourcesProvider) {
    return new ListingOwnerToolbarDeleteViewModel_Factory(listingServiceProvider, resourcesProvider);
  }

  /**
   * Builds the view model directly from resolved values; get() delegates here.
   */
  public static ListingOwnerToolbarDeleteViewModel newInstance(
      ListingService listingService, Resources resources) {
    return new ListingOwnerToolbarDeleteViewModel(listingService, resources);
  }
}
