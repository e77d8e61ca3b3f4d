/*
 * Lists a subcomponent for SearchResultPageFragment, making its Factory available to the
 * installing component. The subcomponent adds no bindings of its own, so the fragment is injected
 * only from the enclosing component's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.SearchResultPageFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease.SearchResultPageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease {

    @Subcomponent
    public interface SearchResultPageFragmentSubcomponent extends AndroidInjector<SearchResultPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchResultPageFragment> { }
    }
}
