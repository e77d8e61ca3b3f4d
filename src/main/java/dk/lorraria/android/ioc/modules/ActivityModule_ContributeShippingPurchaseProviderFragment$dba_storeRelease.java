/*
 * Declares a child injector for ShippingPurchaseOffersFragment. The nested Factory creates one
 * injector per fragment instance, and with no modules of its own, the subcomponent draws every
 * dependency from the parent component's bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease.ShippingPurchaseOffersFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchaseOffersFragmentSubcomponent extends AndroidInjector<ShippingPurchaseOffersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchaseOffersFragment> { }
    }
}
