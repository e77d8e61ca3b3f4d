/*
 * Registers a dagger-android injector for ShippingWizardActivity.ShippingWizardPacketFragment. The
 * nested subcomponent's factory goes into the map that dagger-android searches by the fragment's
 * class when the fragment asks to be injected.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.shipping.ShippingWizardActivity;

@dagger.Module(
    subcomponents = ShippingFragmentModule_ContributeShippingWizardPacketFragment$app_storeRelease.ShippingWizardPacketFragmentSubcomponent.class
)
public abstract class ShippingFragmentModule_ContributeShippingWizardPacketFragment$app_storeRelease {
  private ShippingFragmentModule_ContributeShippingWizardPacketFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ShippingWizardActivity.ShippingWizardPacketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingWizardPacketFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingWizardPacketFragmentSubcomponent extends AndroidInjector<ShippingWizardActivity.ShippingWizardPacketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShippingWizardActivity.ShippingWizardPacketFragment> {}
  }
}
