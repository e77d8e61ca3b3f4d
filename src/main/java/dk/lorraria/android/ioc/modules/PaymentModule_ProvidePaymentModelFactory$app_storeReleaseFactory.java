/*
 * Supplies a PaymentModelFactory to Dagger by handing the held PaymentModule and a
 * ShippingServiceBff to the module's own provider method. get() reads a ShippingServiceBff from
 * its provider on every call. The static helper turns a null result into a NullPointerException
 * with a fixed message.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.services.ShippingServiceBff;
import dk.lorraria.android.ui.payment.factory.PaymentModelFactory;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentModelFactory$app_storeReleaseFactory
    implements Factory<PaymentModelFactory> {
  private final PaymentModule module;

  private final Provider<ShippingServiceBff> shippingServiceProvider;

  public PaymentModule_ProvidePaymentModelFactory$app_storeReleaseFactory(PaymentModule module,
      Provider<ShippingServiceBff> shippingServiceProvider) {
    this.module = module;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public PaymentModelFactory get() {
    // The provider is queried anew on each call, so whether callers share one ShippingServiceBff
    // depends on that provider's scope, not on this class.
    return providePaymentModelFactory$app_storeRelease(module, shippingServiceProvider.get());
  }

  public static PaymentModule_ProvidePaymentModelFactory$app_storeReleaseFactory create(
      PaymentModule module, Provider<ShippingServiceBff> shippingServiceProvider) {
    return new PaymentModule_ProvidePaymentModelFactory$app_storeReleaseFactory(module, shippingServiceProvider);
  }

  public static PaymentModelFactory providePaymentModelFactory$app_storeRelease(PaymentModule instance,
      ShippingServiceBff shippingService) {
    // This static form lets a component call the module method directly without building this
    // factory, and it keeps the same null check.
    return Preconditions.checkNotNull(instance.providePaymentModelFactory$app_storeRelease(shippingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
