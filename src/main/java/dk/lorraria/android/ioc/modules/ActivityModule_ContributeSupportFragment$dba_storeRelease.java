/*
 * Declares a Dagger subcomponent that injects the members of a SupportFragment. The module lists
 * it as a subcomponent, so an including component can build one on request.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.SupportFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSupportFragment$dba_storeRelease.SupportFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSupportFragment$dba_storeRelease {

    @Subcomponent
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
        /**
         * Dagger implements this factory; create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportFragment> { }
    }
}
