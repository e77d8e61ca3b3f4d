/*
 * Injects the receiver fragment's presenter by reading one value from the provider in
 * injectMembers and assigning it to the fragment's non-private field.
 */
package dk.lorraria.android.ui.shipping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingWizardActivity_ShippingWizardReceiverFragment_MembersInjector implements MembersInjector<ShippingWizardActivity.ShippingWizardReceiverFragment> {
  private final Provider<ShippingWizardPresenter> mPresenterProvider;

  /**
   * The provider is kept, not its value, so each injectMembers call asks it again.
   */
  public ShippingWizardActivity_ShippingWizardReceiverFragment_MembersInjector(Provider<ShippingWizardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShippingWizardActivity.ShippingWizardReceiverFragment> create(
      Provider<ShippingWizardPresenter> mPresenterProvider) {
    return new ShippingWizardActivity_ShippingWizardReceiverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShippingWizardActivity.ShippingWizardReceiverFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct setter that injectMembers delegates to; it bypasses the provider entirely.
   */
  public static void injectMPresenter(ShippingWizardActivity.ShippingWizardReceiverFragment instance,
      ShippingWizardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
