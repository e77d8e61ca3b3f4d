/*
 * Gives MyListingsFragment its own subcomponent, built per fragment by the nested Factory. With no
 * modules of its own, the subcomponent can inject only the types the enclosing component already
 * binds.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.mylistings.MyListingsFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeMyListingsFragment$dba_storeRelease.MyListingsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeMyListingsFragment$dba_storeRelease {

    @Subcomponent
    public interface MyListingsFragmentSubcomponent extends AndroidInjector<MyListingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListingsFragment> { }
    }
}
