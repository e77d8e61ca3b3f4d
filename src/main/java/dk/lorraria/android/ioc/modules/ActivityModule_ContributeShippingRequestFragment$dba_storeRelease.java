/*
 * Declares a Dagger subcomponent that performs member injection on a ShippingRequestFragment
 * instance. It is listed in the module's subcomponents, so any component that includes this module
 * can build it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingRequestFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingRequestFragment$dba_storeRelease.ShippingRequestFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingRequestFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingRequestFragmentSubcomponent extends AndroidInjector<ShippingRequestFragment> {
        /**
         * Dagger supplies the implementation; create takes the fragment and returns the injector
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingRequestFragment> { }
    }
}
