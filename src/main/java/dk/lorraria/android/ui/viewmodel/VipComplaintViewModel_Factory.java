/*
 * Builds a VipComplaintViewModel for Dagger from a ListingService and the app Resources. get()
 * resolves both providers, the service first, and passes them to newInstance; create returns a new
 * factory around the given providers.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.ListingService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipComplaintViewModel_Factory implements Factory<VipComplaintViewModel> {
  /**
   * Resolved first in get(); if it throws, Resources is never requested.
   */
  public final Provider<ListingService> listingServiceProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the two providers without resolving them.
   */
  public VipComplaintViewModel_Factory(Provider<ListingService> listingServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VipComplaintViewModel get() {
    // Every call returns a new view model built from fresh provider lookups.
    return newInstance(listingServiceProvider.get(), resourcesProvider.get());
  }

  public static VipComplaintViewModel_Factory create(
      Provider<ListingService> listingServiceProvider, Provider<Resources> resourcesProvider) {
    return new VipComplaintViewModel_Factory(listingServiceProvider, resourcesProvider);
  }

  public static VipComplaintViewModel newInstance(ListingService listingService,
      Resources resources) {
    // Parameter order matches the view model constructor: service first, then Resources.
    return new VipComplaintViewModel(listingService, resources);
  }
}
