/*
 * Gives SearchPageFragment an AndroidInjector subcomponent. Its Factory creates an injector for
 * each fragment instance, and because the subcomponent has no modules, all dependencies resolve
 * against the parent graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.search.SearchPageFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchFragment$dba_storeRelease.SearchPageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSearchFragment$dba_storeRelease {

    @Subcomponent
    public interface SearchPageFragmentSubcomponent extends AndroidInjector<SearchPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchPageFragment> { }
    }
}
