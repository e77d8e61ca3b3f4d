/*
 * Declares a child injector for SearchResultMapFragment. The nested Factory takes one fragment and
 * returns an injector; the subcomponent installs no modules, so every injected member must already
 * be bound in the parent component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.SearchResultMapFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease.SearchResultMapFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease {

    @Subcomponent
    public interface SearchResultMapFragmentSubcomponent extends AndroidInjector<SearchResultMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchResultMapFragment> { }
    }
}
