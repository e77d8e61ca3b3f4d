/*
 * Builds SavedCreditCardsViewModel instances for Dagger by taking a PaymentModelFactory from a
 * Provider on each get() and passing it to the view model constructor.
 */
package dk.lorraria.android.ui.payment.creditcards;

import dagger.internal.Factory;

import dk.lorraria.android.ui.payment.factory.PaymentModelFactory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SavedCreditCardsViewModel_Factory implements Factory<SavedCreditCardsViewModel> {
  private final Provider<PaymentModelFactory> paymentModelFactoryProvider;

  public SavedCreditCardsViewModel_Factory(
      Provider<PaymentModelFactory> paymentModelFactoryProvider) {
    this.paymentModelFactoryProvider = paymentModelFactoryProvider;
  }

  @Override
  public SavedCreditCardsViewModel get() {
    // Each call constructs a new view model, and this class keeps no instance between calls.
    return newInstance(paymentModelFactoryProvider.get());
  }

  public static SavedCreditCardsViewModel_Factory create(
      Provider<PaymentModelFactory> paymentModelFactoryProvider) {
    return new SavedCreditCardsViewModel_Factory(paymentModelFactoryProvider);
  }

  /**
   * Lets a caller that already holds a PaymentModelFactory build the view model without going
   * through a Provider.
   */
  public static SavedCreditCardsViewModel newInstance(
      PaymentModelFactory paymentModelFactory) {
    return new SavedCreditCardsViewModel(paymentModelFactory);
  }
}
