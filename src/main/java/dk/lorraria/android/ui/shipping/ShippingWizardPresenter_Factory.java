/*
 * Creates ShippingWizardPresenter instances for dependency injection from five providers: the
 * model, Resources, two NumberFormatters and a FieldPresenterFactory. Each get call asks every
 * provider again and passes the results to the presenter constructor in a fixed order. The two
 * formatter providers have the same type, so only their position tells them apart.
 */
package dk.lorraria.android.ui.shipping;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;

import javax.inject.Provider;

public final class ShippingWizardPresenter_Factory implements Factory<ShippingWizardPresenter> {
  /**
   * Each get call asks this provider for a model, so whether presenters share a model depends on
   * the provider.
   */
  private final Provider<ShippingWizardModel> shippingModelProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The first formatter argument of the presenter constructor.
   */
  private final Provider<NumberFormatter> priceFormatterProvider;

  /**
   * The second formatter argument. Swapping it with the one above would still compile but would
   * give the presenter the wrong formatter.
   */
  private final Provider<NumberFormatter> priceNumberFormatterProvider;

  private final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public ShippingWizardPresenter_Factory(
      Provider<ShippingWizardModel> shippingModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<NumberFormatter> priceFormatterProvider,
      Provider<NumberFormatter> priceNumberFormatterProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.shippingModelProvider = shippingModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.priceNumberFormatterProvider = priceNumberFormatterProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  @Override
  public ShippingWizardPresenter get() {
    // The argument order follows the constructor: model, resources, price formatter, price number
    // formatter, field presenter factory.
    return newInstance(shippingModelProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), priceNumberFormatterProvider.get(), fieldPresenterFactoryProvider.get());
  }

  public static ShippingWizardPresenter_Factory create(
      Provider<ShippingWizardModel> shippingModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<NumberFormatter> priceFormatterProvider,
      Provider<NumberFormatter> priceNumberFormatterProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    // Only stores the five providers; none of them is resolved until get.
    return new ShippingWizardPresenter_Factory(shippingModelProvider, resourcesProvider, priceFormatterProvider, priceNumberFormatterProvider, fieldPresenterFactoryProvider);
  }

  public static ShippingWizardPresenter newInstance(ShippingWizardModel shippingModel,
      Resources resources, NumberFormatter priceFormatter,
      NumberFormatter priceNumberFormatter, FieldPresenterFactory fieldPresenterFactory) {
    // Builds a presenter directly from dependencies the caller already holds, in the same argument
    // order as get.
    return new ShippingWizardPresenter(shippingModel, resources, priceFormatter, priceNumberFormatter, fieldPresenterFactory);
  }
}
