/*
 * Registers with Dagger, through the module's subcomponents list, a subcomponent that injects
 * BrowseFilterRangeFragment; the abstract class only carries that annotation.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.search.BrowseFilterRangeFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease.BrowseFilterRangeFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease {

    @Subcomponent
    public interface BrowseFilterRangeFragmentSubcomponent extends AndroidInjector<BrowseFilterRangeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowseFilterRangeFragment> { }
    }
}
