/*
 * Declares a Dagger subcomponent that injects the members of WelcomeFragment. The module lists it
 * as a subcomponent, so an including component can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.startup.WelcomeFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeWelcomeFragment$dba_storeRelease.WelcomeFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeWelcomeFragment$dba_storeRelease {

    @Subcomponent
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
        /**
         * Dagger implements this factory; create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeFragment> { }
    }
}
