/*
 * Declares a Dagger subcomponent that injects the members of a SortingFragment. The module names
 * it as a subcomponent, so an including component can build one.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.SortingFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSortingFragment$dba_storeRelease.SortingFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSortingFragment$dba_storeRelease {

    @Subcomponent
    public interface SortingFragmentSubcomponent extends AndroidInjector<SortingFragment> {
        /**
         * Dagger implements this factory; create receives the fragment to be injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SortingFragment> { }
    }
}
