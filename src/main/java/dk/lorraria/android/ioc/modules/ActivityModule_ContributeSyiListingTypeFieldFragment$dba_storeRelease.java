/*
 * Declares a Dagger subcomponent that performs member injection on SyiListingTypeFieldFragment.
 * The module registers it through its subcomponents list, so any component that includes this
 * module can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease.SyiListingTypeFieldFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiListingTypeFieldFragmentSubcomponent extends AndroidInjector<SyiListingTypeFieldFragment> {
        /**
         * Dagger implements this factory; create takes the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiListingTypeFieldFragment> { }
    }
}
