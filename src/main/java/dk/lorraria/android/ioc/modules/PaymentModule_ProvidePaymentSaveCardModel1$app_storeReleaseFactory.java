/*
 * Supplies a PaymentSaveCardModel to Dagger through
 * PaymentModule.providePaymentSaveCardModel1$app_storeRelease. Each get() reads one PaymentService
 * and one JsonHelper from their providers and passes both, with the held module, to the static
 * helper. The helper throws a NullPointerException if the module returns null.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.PaymentService;
import dk.lorraria.android.ui.payment.PaymentSaveCardModel;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentSaveCardModel1$app_storeReleaseFactory
    implements Factory<PaymentSaveCardModel> {
  private final PaymentModule module;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  public PaymentModule_ProvidePaymentSaveCardModel1$app_storeReleaseFactory(
      PaymentModule module, Provider<PaymentService> paymentServiceProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public PaymentSaveCardModel get() {
    // Java evaluates arguments left to right, so the PaymentService provider is always asked
    // before the JsonHelper provider. Both are asked again on every get().
    return providePaymentSaveCardModel1$app_storeRelease(module, paymentServiceProvider.get(), jsonHelperProvider.get());
  }

  public static PaymentModule_ProvidePaymentSaveCardModel1$app_storeReleaseFactory create(
      PaymentModule module, Provider<PaymentService> paymentServiceProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    return new PaymentModule_ProvidePaymentSaveCardModel1$app_storeReleaseFactory(module, paymentServiceProvider, jsonHelperProvider);
  }

  public static PaymentSaveCardModel providePaymentSaveCardModel1$app_storeRelease(
      PaymentModule instance, PaymentService paymentService, JsonHelper jsonHelper) {
    // The message names the rule being broken: a @Provides method not marked @Nullable must not
    // yield null. A null here fails at injection time rather than later in the payment screen.
    return Preconditions.checkNotNull(instance.providePaymentSaveCardModel1$app_storeRelease(paymentService, jsonHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
