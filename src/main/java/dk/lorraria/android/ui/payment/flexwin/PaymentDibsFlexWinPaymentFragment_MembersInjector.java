/*
 * Dagger member injector for PaymentDibsFlexWinPaymentFragment. injectMembers takes a JsonHelper
 * and a PaymentDibsFlexWinPresenter from their providers and writes them into the fragment's
 * fields. The static inject methods each assign one field directly, so those fields must not be
 * private and must be reachable from this package.
 */
package dk.lorraria.android.ui.payment.flexwin;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;

import javax.inject.Provider;

public final class PaymentDibsFlexWinPaymentFragment_MembersInjector implements MembersInjector<PaymentDibsFlexWinPaymentFragment> {
  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<PaymentDibsFlexWinPresenter> mPresenterProvider;

  public PaymentDibsFlexWinPaymentFragment_MembersInjector(
      Provider<JsonHelper> jsonHelperProvider,
      Provider<PaymentDibsFlexWinPresenter> mPresenterProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentDibsFlexWinPaymentFragment> create(
      Provider<JsonHelper> jsonHelperProvider,
      Provider<PaymentDibsFlexWinPresenter> mPresenterProvider) {
    return new PaymentDibsFlexWinPaymentFragment_MembersInjector(jsonHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentDibsFlexWinPaymentFragment instance) {
    // The JSON helper is set first and the presenter second. Each call asks both providers again
    // and overwrites whatever the fields held before.
    injectJsonHelper(instance, jsonHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectJsonHelper(PaymentDibsFlexWinPaymentFragment instance,
      JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }

  public static void injectMPresenter(PaymentDibsFlexWinPaymentFragment instance,
      PaymentDibsFlexWinPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
