/*
 * Lists a child injector for SellersOtherItemsFragment on this module. The Factory creates one
 * injector per fragment, and because no modules are added, everything injected comes from bindings
 * already present in the parent component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.soi.SellersOtherItemsFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease.SellersOtherItemsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease {

    @Subcomponent
    public interface SellersOtherItemsFragmentSubcomponent extends AndroidInjector<SellersOtherItemsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SellersOtherItemsFragment> { }
    }
}
