/*
 * Fills the presenter field of a receipt fragment from a provider, so the fragment receives its
 * ShippingWizardReceiptPresenter by field assignment rather than through its constructor.
 */
package dk.lorraria.android.ui.shipping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingWizardReceiptFragment_MembersInjector implements MembersInjector<ShippingWizardReceiptFragment> {
  private final Provider<ShippingWizardReceiptPresenter> mPresenterProvider;

  public ShippingWizardReceiptFragment_MembersInjector(
      Provider<ShippingWizardReceiptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShippingWizardReceiptFragment> create(
      Provider<ShippingWizardReceiptPresenter> mPresenterProvider) {
    return new ShippingWizardReceiptFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShippingWizardReceiptFragment instance) {
    // The provider is called once per injection, so each injectMembers call may hand the fragment
    // a new presenter, depending on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ShippingWizardReceiptFragment instance,
      ShippingWizardReceiptPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
