/*
 * Registers with Dagger, through the module's subcomponents list, a subcomponent that injects
 * AccountSettingsFragment; the abstract class only carries that annotation.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease.AccountSettingsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease {

    @Subcomponent
    public interface AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountSettingsFragment> { }
    }
}
