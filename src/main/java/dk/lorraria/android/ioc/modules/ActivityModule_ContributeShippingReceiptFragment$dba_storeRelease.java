/*
 * Gives ShippingReceiptFragment its own AndroidInjector subcomponent. The Factory takes one
 * fragment and returns an injector; with no modules added, every dependency comes from the
 * enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingReceiptFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease.ShippingReceiptFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingReceiptFragmentSubcomponent extends AndroidInjector<ShippingReceiptFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingReceiptFragment> { }
    }
}
