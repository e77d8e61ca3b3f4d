/*
 * Supplies a PaymentDibsModel by taking a PaymentService and ApplicationSettings from their
 * providers and handing them to the matching PaymentModule method. The constructor and create()
 * only store references, so building the factory triggers no service or settings lookup.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.services.PaymentService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.ui.payment.PaymentDibsModel;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentDibsModel1$app_storeReleaseFactory implements Factory<PaymentDibsModel> {
  private final PaymentModule module;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public PaymentModule_ProvidePaymentDibsModel1$app_storeReleaseFactory(PaymentModule module,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public PaymentDibsModel get() {
    // Both providers are read on every call, PaymentService first. The module runs again each
    // time, because this class keeps no model.
    return providePaymentDibsModel1$app_storeRelease(module, paymentServiceProvider.get(), applicationSettingsProvider.get());
  }

  public static PaymentModule_ProvidePaymentDibsModel1$app_storeReleaseFactory create(
      PaymentModule module, Provider<PaymentService> paymentServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new PaymentModule_ProvidePaymentDibsModel1$app_storeReleaseFactory(module, paymentServiceProvider, applicationSettingsProvider);
  }

  public static PaymentDibsModel providePaymentDibsModel1$app_storeRelease(PaymentModule module,
      PaymentService paymentService, ApplicationSettings applicationSettings) {
    // A null from the module surfaces as a NullPointerException with this message rather than as a
    // null model.
    return Preconditions.checkNotNull(module.providePaymentDibsModel1$app_storeRelease(paymentService, applicationSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
