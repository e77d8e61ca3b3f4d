/*
 * Lists a subcomponent for ListingSettingsFragment on this module. Its Factory builds an injector
 * for one fragment, and with no modules of its own, the subcomponent injects only what the
 * enclosing component provides.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeListingSettingsFragment$dba_storeRelease.ListingSettingsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeListingSettingsFragment$dba_storeRelease {

    @Subcomponent
    public interface ListingSettingsFragmentSubcomponent extends AndroidInjector<ListingSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListingSettingsFragment> { }
    }
}
