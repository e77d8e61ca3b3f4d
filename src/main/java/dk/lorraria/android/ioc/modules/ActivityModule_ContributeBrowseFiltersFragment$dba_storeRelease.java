/*
 * Declares a child injector for BrowseFiltersFragment. The subcomponent installs no modules of its
 * own, so every member it injects comes from the enclosing component's bindings, and its Factory
 * builds one injector per fragment instance.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.search.BrowseFiltersFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease.BrowseFiltersFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease {

    @Subcomponent
    public interface BrowseFiltersFragmentSubcomponent extends AndroidInjector<BrowseFiltersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowseFiltersFragment> { }
    }
}
