/*
 * Fills the injectable fields of a PaymentConfirmationFragment from three providers: the
 * presenter, a JsonHelper and the payment confirmation model qualified as SYI. injectMembers takes
 * one value from each provider and hands it to the matching static inject method. That method
 * writes straight into the fragment's field, so those fields must be visible from this package.
 */
package dk.lorraria.android.ui.payment;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;

import javax.inject.Named;
import javax.inject.Provider;

public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
  private final Provider<PaymentConfirmationPresenter> mPresenterProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<PaymentConfirmationModel> paymentConfirmationModelSyiProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public PaymentConfirmationFragment_MembersInjector(
      Provider<PaymentConfirmationPresenter> mPresenterProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<PaymentConfirmationModel> paymentConfirmationModelSyiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.paymentConfirmationModelSyiProvider = paymentConfirmationModelSyiProvider;
  }

  public static MembersInjector<PaymentConfirmationFragment> create(
      Provider<PaymentConfirmationPresenter> mPresenterProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<PaymentConfirmationModel> paymentConfirmationModelSyiProvider) {
    return new PaymentConfirmationFragment_MembersInjector(mPresenterProvider, jsonHelperProvider, paymentConfirmationModelSyiProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationFragment instance) {
    // Each provider is asked again on every injectMembers call, because this class caches no
    // instance of its own.
    injectMPresenter(instance, mPresenterProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
    injectPaymentConfirmationModelSyi(instance, paymentConfirmationModelSyiProvider.get());
  }

  public static void injectMPresenter(PaymentConfirmationFragment instance,
      PaymentConfirmationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectJsonHelper(PaymentConfirmationFragment instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }

  /**
   * Carries the same SYI qualifier as paymentConfirmationModelSyiProvider, which ties this setter
   * to that named binding.
   */
  @Named("SYI")
  public static void injectPaymentConfirmationModelSyi(PaymentConfirmationFragment instance,
      PaymentConfirmationModel paymentConfirmationModelSyi) {
    instance.paymentConfirmationModelSyi = paymentConfirmationModelSyi;
  }
}
