/*
 * Lists a child injector for ShippingPurchaseFragment, exposing its Factory to the installing
 * component. The subcomponent lists no modules, so each fragment's injected members resolve only
 * against the parent component's bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchaseFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease.ShippingPurchaseFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchaseFragmentSubcomponent extends AndroidInjector<ShippingPurchaseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchaseFragment> { }
    }
}
