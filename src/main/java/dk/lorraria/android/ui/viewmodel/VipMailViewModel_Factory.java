/*
 * Builds a VipMailViewModel for Dagger from a VipMailModel and a ListingService. get() resolves
 * the model first, then the service, and passes both to newInstance; create returns a new factory
 * wrapping the two providers.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.ui.model.VipMailModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipMailViewModel_Factory implements Factory<VipMailViewModel> {
  /**
   * Resolved first in get(); the VipMailModel comes from its provider on every call.
   */
  public final Provider<VipMailModel> vipMailModelProvider;

  /**
   * Asked only after the model provider has returned.
   */
  public final Provider<ListingService> listingServiceProvider;

  public VipMailViewModel_Factory(Provider<VipMailModel> vipMailModelProvider,
      Provider<ListingService> listingServiceProvider) {
    this.vipMailModelProvider = vipMailModelProvider;
    this.listingServiceProvider = listingServiceProvider;
  }

  @Override
  public VipMailViewModel get() {
    // Each call performs both lookups again and returns a new view model.
    return newInstance(vipMailModelProvider.get(), listingServiceProvider.get());
  }

  public static VipMailViewModel_Factory create(Provider<VipMailModel> vipMailModelProvider,
      Provider<ListingService> listingServiceProvider) {
    return new VipMailViewModel_Factory(vipMailModelProvider, listingServiceProvider);
  }

  public static VipMailViewModel newInstance(VipMailModel vipMailModel,
      ListingService listingService) {
    // Lets callers build the view model directly from values they already hold.
    return new VipMailViewModel(vipMailModel, listingService);
  }
}
