/*
 * Makes ShippingWizardReceiptFragment injectable through Dagger Android. The nested subcomponent's
 * factory is multibound into the injector map under the fragment's class, and the dispatching
 * injector uses it whenever such a fragment requests injection.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.shipping.ShippingWizardReceiptFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingWizardReceiptFragment$app_storeRelease.ShippingWizardReceiptFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingWizardReceiptFragment$app_storeRelease {
  private ActivityModule_ContributeShippingWizardReceiptFragment$app_storeRelease() {}

  /**
   * The IntoMap and ClassKey annotations together make this one entry of the shared map, so the
   * fragment's key must not be bound anywhere else in the same graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ShippingWizardReceiptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingWizardReceiptFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingWizardReceiptFragmentSubcomponent extends AndroidInjector<ShippingWizardReceiptFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShippingWizardReceiptFragment> {}
  }
}
