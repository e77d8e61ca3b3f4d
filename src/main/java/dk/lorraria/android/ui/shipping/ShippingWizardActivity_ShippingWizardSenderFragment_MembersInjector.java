/*
 * Gives the sender fragment its presenter: create or the constructor stores a provider, and
 * injectMembers reads it once per call and assigns the result to the fragment's field.
 */
package dk.lorraria.android.ui.shipping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingWizardActivity_ShippingWizardSenderFragment_MembersInjector implements MembersInjector<ShippingWizardActivity.ShippingWizardSenderFragment> {
  private final Provider<ShippingWizardPresenter> mPresenterProvider;

  public ShippingWizardActivity_ShippingWizardSenderFragment_MembersInjector(Provider<ShippingWizardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShippingWizardActivity.ShippingWizardSenderFragment> create(
      Provider<ShippingWizardPresenter> mPresenterProvider) {
    return new ShippingWizardActivity_ShippingWizardSenderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShippingWizardActivity.ShippingWizardSenderFragment instance) {
    // One get per call; the provider decides whether fragments share a presenter instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets the field directly, so the fragment must keep mPresenter non-private and visible in this
   * package.
   */
  public static void injectMPresenter(ShippingWizardActivity.ShippingWizardSenderFragment instance,
      ShippingWizardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
