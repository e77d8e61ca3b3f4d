/*
 * Declares a subcomponent for ShippingPurchaseSenderFragment whose nested Factory creates one
 * injector per fragment. With no modules of its own, the subcomponent injects only the types that
 * the enclosing component already knows how to provide.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease.ShippingPurchaseSenderFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchaseSenderFragmentSubcomponent extends AndroidInjector<ShippingPurchaseSenderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchaseSenderFragment> { }
    }
}
