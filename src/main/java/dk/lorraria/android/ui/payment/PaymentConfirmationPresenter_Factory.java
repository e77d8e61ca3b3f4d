/*
 * Creates PaymentConfirmationPresenter instances from a Resources provider and a price formatter
 * provider. create wraps the two providers in a new factory, and newInstance builds a presenter
 * directly from ready values.
 */
package dk.lorraria.android.ui.payment;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.formatters.NumberFormatter;

import javax.inject.Provider;

public final class PaymentConfirmationPresenter_Factory implements Factory<PaymentConfirmationPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NumberFormatter> priceFormatterProvider;

  public PaymentConfirmationPresenter_Factory(Provider<Resources> resourcesProvider,
      Provider<NumberFormatter> priceFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PaymentConfirmationPresenter get() {
    // Nothing is cached, so each get() asks both providers again and builds a fresh presenter.
    return newInstance(resourcesProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentConfirmationPresenter_Factory create(Provider<Resources> resourcesProvider,
      Provider<NumberFormatter> priceFormatterProvider) {
    return new PaymentConfirmationPresenter_Factory(resourcesProvider, priceFormatterProvider);
  }

  /**
   * The static path used when the values are already at hand. It skips the providers entirely.
   */
  public static PaymentConfirmationPresenter newInstance(Resources resources,
      NumberFormatter priceFormatter) {
    return new PaymentConfirmationPresenter(resources, priceFormatter);
  }
}
