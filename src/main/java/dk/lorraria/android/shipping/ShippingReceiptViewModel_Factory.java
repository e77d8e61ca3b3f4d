/*
 * Builds ShippingReceiptViewModel instances from a Context, Resources and a ShippingService. Each
 * get() call resolves all three stored providers in that order and passes the values to
 * newInstance, which forwards them to the constructor unchanged. Nothing is cached here, so each
 * call gives a new view model.
 */
package dk.lorraria.android.shipping;

import android.content.Context;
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
public final class ShippingReceiptViewModel_Factory implements Factory<ShippingReceiptViewModel> {
  /**
   * Context and Resources come from separate providers rather than Resources being taken from the
   * Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ShippingService> shippingServiceProvider;

  public ShippingReceiptViewModel_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ShippingService> shippingServiceProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public ShippingReceiptViewModel get() {
    return newInstance(contextProvider.get(), resourcesProvider.get(), shippingServiceProvider.get());
  }

  public static ShippingReceiptViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ShippingService> shippingServiceProvider) {
    return new ShippingReceiptViewModel_Factory(contextProvider, resourcesProvider, shippingServiceProvider);
  }

  /**
   * A static path for building the view model from values already at hand, bypassing the
   * providers.
   */
  public static ShippingReceiptViewModel newInstance(Context context, Resources resources,
      ShippingService shippingService) {
    return new ShippingReceiptViewModel(context, resources, shippingService);
  }
}
