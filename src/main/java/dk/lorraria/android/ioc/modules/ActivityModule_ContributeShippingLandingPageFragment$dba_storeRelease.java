/*
 * Gives ShippingLandingFragment an AndroidInjector subcomponent. The Factory takes one fragment
 * instance and returns its injector; the subcomponent lists no modules, so dependencies resolve
 * only against the parent's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingLandingFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease.ShippingLandingFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingLandingFragmentSubcomponent extends AndroidInjector<ShippingLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingLandingFragment> { }
    }
}
