/*
 * Supplies the packet fragment's presenter: injectMembers takes one value from the provider and
 * writes it straight into the fragment's package-visible field.
 */
package dk.lorraria.android.ui.shipping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingWizardActivity_ShippingWizardPacketFragment_MembersInjector implements MembersInjector<ShippingWizardActivity.ShippingWizardPacketFragment> {
  private final Provider<ShippingWizardPresenter> mPresenterProvider;

  public ShippingWizardActivity_ShippingWizardPacketFragment_MembersInjector(Provider<ShippingWizardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShippingWizardActivity.ShippingWizardPacketFragment> create(
      Provider<ShippingWizardPresenter> mPresenterProvider) {
    return new ShippingWizardActivity_ShippingWizardPacketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShippingWizardActivity.ShippingWizardPacketFragment instance) {
    // Calls get afresh on every injection, so a fragment re-created by the system receives
    // whatever the provider returns at that time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can be used on its own to set the presenter without a provider.
   */
  public static void injectMPresenter(ShippingWizardActivity.ShippingWizardPacketFragment instance,
      ShippingWizardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
