/*
 * Creates ShippingWizardModel instances for dependency injection by pulling a Resources, a
 * ShippingServiceBff and a NumberFormatter from providers. Each get call asks all three providers
 * again and builds a new model, so any sharing of instances is decided by the providers.
 */
package dk.lorraria.android.ui.shipping;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.ShippingServiceBff;

import javax.inject.Provider;

public final class ShippingWizardModel_Factory implements Factory<ShippingWizardModel> {
  /**
   * The providers are kept, not their values, so dependencies are resolved at each get.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ShippingServiceBff> shippingServiceProvider;

  private final Provider<NumberFormatter> priceFormatterProvider;

  public ShippingWizardModel_Factory(
      Provider<Resources> resourcesProvider,
      Provider<ShippingServiceBff> shippingServiceProvider,
      Provider<NumberFormatter> priceFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.shippingServiceProvider = shippingServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ShippingWizardModel get() {
    // The argument order must match the model constructor: resources, service, then formatter.
    return newInstance(resourcesProvider.get(), shippingServiceProvider.get(), priceFormatterProvider.get());
  }

  public static ShippingWizardModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ShippingServiceBff> shippingServiceProvider,
      Provider<NumberFormatter> priceFormatterProvider) {
    // Static entry point that only wraps the providers; nothing is resolved until get.
    return new ShippingWizardModel_Factory(resourcesProvider, shippingServiceProvider, priceFormatterProvider);
  }

  public static ShippingWizardModel newInstance(Resources resources,
      ShippingServiceBff shippingService, NumberFormatter priceFormatter) {
    // Lets callers that already hold the three dependencies build a model without providers.
    return new ShippingWizardModel(resources, shippingService, priceFormatter);
  }
}
