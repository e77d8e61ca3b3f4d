/*
 * Registers with Dagger, through the module's subcomponents list, a subcomponent that injects
 * AboutFragment.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.AboutFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeAboutFragment$dba_storeRelease.AboutFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeAboutFragment$dba_storeRelease {

    @Subcomponent
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutFragment> { }
    }
}
