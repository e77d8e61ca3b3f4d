/*
 * Registers a dagger-android injector for ShippingWizardActivity.ShippingWizardReceiverFragment.
 * It declares a subcomponent and binds that subcomponent's factory into the class-keyed map, which
 * dagger-android searches when the fragment is injected.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.shipping.ShippingWizardActivity;

@dagger.Module(
    subcomponents = ShippingFragmentModule_ContributeShippingWizardReceiverFragment$app_storeRelease.ShippingWizardReceiverFragmentSubcomponent.class
)
public abstract class ShippingFragmentModule_ContributeShippingWizardReceiverFragment$app_storeRelease {
  private ShippingFragmentModule_ContributeShippingWizardReceiverFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ShippingWizardActivity.ShippingWizardReceiverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingWizardReceiverFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingWizardReceiverFragmentSubcomponent extends AndroidInjector<ShippingWizardActivity.ShippingWizardReceiverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShippingWizardActivity.ShippingWizardReceiverFragment> {}
  }
}
