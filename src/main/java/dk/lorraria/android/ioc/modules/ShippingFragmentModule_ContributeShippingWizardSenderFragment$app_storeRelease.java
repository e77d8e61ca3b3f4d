/*
 * Registers a dagger-android injector for ShippingWizardActivity.ShippingWizardSenderFragment. The
 * nested subcomponent's factory is bound into the class-keyed map, and dagger-android takes it
 * from there to build the subcomponent and inject the fragment.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.shipping.ShippingWizardActivity;

@dagger.Module(
    subcomponents = ShippingFragmentModule_ContributeShippingWizardSenderFragment$app_storeRelease.ShippingWizardSenderFragmentSubcomponent.class
)
public abstract class ShippingFragmentModule_ContributeShippingWizardSenderFragment$app_storeRelease {
  /**
   * The module only declares abstract bindings, so the private constructor means it is never
   * instantiated.
   */
  private ShippingFragmentModule_ContributeShippingWizardSenderFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ShippingWizardActivity.ShippingWizardSenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingWizardSenderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingWizardSenderFragmentSubcomponent extends AndroidInjector<ShippingWizardActivity.ShippingWizardSenderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShippingWizardActivity.ShippingWizardSenderFragment> {}
  }
}
