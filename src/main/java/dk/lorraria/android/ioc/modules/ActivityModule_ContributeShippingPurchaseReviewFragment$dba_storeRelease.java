/*
 * Gives ShippingPurchaseReviewFragment a child injector. The Factory builds one injector for each
 * fragment instance, and because the subcomponent adds no modules, everything it injects must
 * already be bound in the parent component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease.ShippingPurchaseReviewFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease {

    @Subcomponent
    public interface ShippingPurchaseReviewFragmentSubcomponent extends AndroidInjector<ShippingPurchaseReviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingPurchaseReviewFragment> { }
    }
}
