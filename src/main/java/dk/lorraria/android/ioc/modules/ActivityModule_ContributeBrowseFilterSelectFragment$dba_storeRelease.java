/*
 * Registers with Dagger, through the module's subcomponents list, a subcomponent that injects
 * BrowseFilterSelectFragment; the abstract class only carries that annotation.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.search.BrowseFilterSelectFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease.BrowseFilterSelectFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease {

    @Subcomponent
    public interface BrowseFilterSelectFragmentSubcomponent extends AndroidInjector<BrowseFilterSelectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowseFilterSelectFragment> { }
    }
}
