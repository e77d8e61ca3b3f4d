/*
 * Assembles a PaymentConfirmationModel by pulling Resources, a PaymentService, a SyiService and
 * ApplicationSettings from four providers and passing them, in that order, to the matching
 * PaymentModule method. The factory only holds the module and the providers, so nothing is
 * resolved until get() runs. The static helper performs the module call and the null check, so it
 * can be used directly when all four dependencies are already at hand.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.services.PaymentService;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.ui.payment.PaymentConfirmationModel;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentConfirmationModel1$app_storeReleaseFactory implements Factory<PaymentConfirmationModel> {
  private final PaymentModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<SyiService> syiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public PaymentModule_ProvidePaymentConfirmationModel1$app_storeReleaseFactory(
      PaymentModule module, Provider<Resources> resourcesProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<SyiService> syiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.syiServiceProvider = syiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public PaymentConfirmationModel get() {
    // All four providers are read left to right on every call, so each call can yield a new model.
    // If any provider throws, the module is never reached and no model is built.
    return providePaymentConfirmationModel1$app_storeRelease(module, resourcesProvider.get(), paymentServiceProvider.get(), syiServiceProvider.get(), applicationSettingsProvider.get());
  }

  public static PaymentModule_ProvidePaymentConfirmationModel1$app_storeReleaseFactory create(
      PaymentModule module, Provider<Resources> resourcesProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<SyiService> syiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new PaymentModule_ProvidePaymentConfirmationModel1$app_storeReleaseFactory(module, resourcesProvider, paymentServiceProvider, syiServiceProvider, applicationSettingsProvider);
  }

  public static PaymentConfirmationModel providePaymentConfirmationModel1$app_storeRelease(
      PaymentModule module, Resources resources, PaymentService paymentService,
      SyiService syiService, ApplicationSettings applicationSettings) {
    // Any null returned by the module is rejected here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.providePaymentConfirmationModel1$app_storeRelease(resources, paymentService, syiService, applicationSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
