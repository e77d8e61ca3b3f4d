/*
 * Adds ShippingWizardReceiptActivity to Dagger Android's class-keyed injector map. The map entry
 * points to the factory of a plain subcomponent, which the dispatching injector builds for each
 * activity instance and then uses to inject that activity's members.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.shipping.ShippingWizardReceiptActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingWizardReceiptActivity$app_storeRelease.ShippingWizardReceiptActivitySubcomponent.class)
public abstract class ActivityModule_ContributeShippingWizardReceiptActivity$app_storeRelease {
  private ActivityModule_ContributeShippingWizardReceiptActivity$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ShippingWizardReceiptActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingWizardReceiptActivitySubcomponent.Factory builder);

  /**
   * This subcomponent has no scope and no modules, so every dependency it injects comes from the
   * parent component, and the parent decides whether those dependencies are shared.
   */
  @Subcomponent
  public interface ShippingWizardReceiptActivitySubcomponent extends AndroidInjector<ShippingWizardReceiptActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShippingWizardReceiptActivity> {}
  }
}
