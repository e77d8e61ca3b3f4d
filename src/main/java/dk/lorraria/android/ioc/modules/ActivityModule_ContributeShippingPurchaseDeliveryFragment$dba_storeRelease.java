/*
 * Lists a subcomponent for ShippingPurchaseDeliveryFragment, so any component installing this
 * module can create injectors for it. The subcomponent adds no bindings, so the fragment's
 * dependencies come entirely from the parent component's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease.ShippingPurchaseDeliveryFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchaseDeliveryFragmentSubcomponent extends AndroidInjector<ShippingPurchaseDeliveryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchaseDeliveryFragment> { }
    }
}
