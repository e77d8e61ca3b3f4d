/*
 * Lists an AndroidInjector subcomponent for ShippingPurchaseReceiverFragment on this module. The
 * Factory takes one fragment and returns its injector; since the subcomponent installs no modules,
 * injected members come only from the enclosing component's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease.ShippingPurchaseReceiverFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchaseReceiverFragmentSubcomponent extends AndroidInjector<ShippingPurchaseReceiverFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchaseReceiverFragment> { }
    }
}
