/*
 * Dagger factory that builds a PaymentDibsFlexWinPresenter from a PaymentModelFactory and Android
 * Resources, each read from its own Provider. create wraps the two providers, and newInstance
 * builds a presenter from values the caller already has. get links the two by resolving the
 * providers in constructor argument order.
 */
package dk.lorraria.android.ui.payment.flexwin;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.ui.payment.factory.PaymentModelFactory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class PaymentDibsFlexWinPresenter_Factory implements Factory<PaymentDibsFlexWinPresenter> {
  private final Provider<PaymentModelFactory> paymentModelFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  public PaymentDibsFlexWinPresenter_Factory(
      Provider<PaymentModelFactory> paymentModelFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.paymentModelFactoryProvider = paymentModelFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentDibsFlexWinPresenter get() {
    // Both providers are resolved on every call, so each get() yields a separate presenter.
    return newInstance(paymentModelFactoryProvider.get(), resourcesProvider.get());
  }

  public static PaymentDibsFlexWinPresenter_Factory create(
      Provider<PaymentModelFactory> paymentModelFactoryProvider,
      Provider<Resources> resourcesProvider) {
    return new PaymentDibsFlexWinPresenter_Factory(paymentModelFactoryProvider, resourcesProvider);
  }

  public static PaymentDibsFlexWinPresenter newInstance(
      PaymentModelFactory paymentModelFactory, Resources resources) {
    return new PaymentDibsFlexWinPresenter(paymentModelFactory, resources);
  }
}
