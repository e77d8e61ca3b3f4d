/*
 * Produces ShippingRequestViewModel objects from Resources and a ShippingService. get() resolves
 * the two stored providers, Resources first, and passes both to newInstance, which calls the
 * constructor. A new view model results on every call.
 */
package dk.lorraria.android.shipping;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.ShippingService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingRequestViewModel_Factory implements Factory<ShippingRequestViewModel> {
  /**
   * Kept as providers so values are looked up on each get() rather than fixed at construction.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<ShippingService> shippingServiceProvider;

  public ShippingRequestViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ShippingService> shippingServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public ShippingRequestViewModel get() {
    return newInstance(resourcesProvider.get(), shippingServiceProvider.get());
  }

  /**
   * Wraps the two providers in a new factory, the same as calling the constructor.
   */
  public static ShippingRequestViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ShippingService> shippingServiceProvider) {
    return new ShippingRequestViewModel_Factory(resourcesProvider, shippingServiceProvider);
  }

  public static ShippingRequestViewModel newInstance(Resources resources,
      ShippingService shippingService) {
    return new ShippingRequestViewModel(resources, shippingService);
  }
}
