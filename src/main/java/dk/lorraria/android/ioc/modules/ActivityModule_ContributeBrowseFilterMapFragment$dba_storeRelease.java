/*
 * Registers with Dagger, through the module's subcomponents list, a subcomponent that injects
 * BrowseFilterMapFragment; the abstract class only carries that annotation.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.search.BrowseFilterMapFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease.BrowseFilterMapFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease {

    @Subcomponent
    public interface BrowseFilterMapFragmentSubcomponent extends AndroidInjector<BrowseFilterMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowseFilterMapFragment> { }
    }
}
