/*
 * Gives ShippingPurchasePackageTypeFragment its own AndroidInjector subcomponent. Its Factory's
 * create call takes one fragment and returns an injector; because no modules are listed, all
 * injected members resolve against bindings already present in the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease.ShippingPurchasePackageTypeFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchasePackageTypeFragmentSubcomponent extends AndroidInjector<ShippingPurchasePackageTypeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchasePackageTypeFragment> { }
    }
}
