/*
 * Declares a child injector for ShippingPackageDimensionFragment. The nested Factory builds one
 * injector per fragment instance, and since the subcomponent installs no modules of its own, every
 * injected member must already be bound in the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPackageDimensionFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease.ShippingPackageDimensionFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPackageDimensionFragmentSubcomponent extends AndroidInjector<ShippingPackageDimensionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPackageDimensionFragment> { }
    }
}
