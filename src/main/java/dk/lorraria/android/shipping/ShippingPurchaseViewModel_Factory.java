/*
 * Creates ShippingPurchaseViewModel objects from a ShippingService and Resources. get() resolves
 * both stored providers and calls newInstance, which passes them to the constructor with the
 * service first. A new view model comes back on every call.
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
public final class ShippingPurchaseViewModel_Factory implements Factory<ShippingPurchaseViewModel> {
  /**
   * The order here matches the constructor's parameter order, not the Resources-first order used
   * by the other view model factories in this package.
   */
  public final Provider<ShippingService> shippingServiceProvider;

  public final Provider<Resources> resourcesProvider;

  public ShippingPurchaseViewModel_Factory(Provider<ShippingService> shippingServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.shippingServiceProvider = shippingServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ShippingPurchaseViewModel get() {
    return newInstance(shippingServiceProvider.get(), resourcesProvider.get());
  }

  public static ShippingPurchaseViewModel_Factory create(
      Provider<ShippingService> shippingServiceProvider, Provider<Resources> resourcesProvider) {
    return new ShippingPurchaseViewModel_Factory(shippingServiceProvider, resourcesProvider);
  }

  /**
   * Builds a view model directly from values when no providers are involved.
   */
  public static ShippingPurchaseViewModel newInstance(ShippingService shippingService,
      Resources resources) {
    return new ShippingPurchaseViewModel(shippingService, resources);
  }
}
