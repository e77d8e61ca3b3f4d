/*
 * Declares a Dagger subcomponent that performs member injection on SyiConfirmationFragment. The
 * module lists it as a subcomponent, so an including component can build it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.syi.SyiConfirmationFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease.SyiConfirmationFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiConfirmationFragmentSubcomponent extends AndroidInjector<SyiConfirmationFragment> {
        /**
         * Dagger implements this factory; create receives the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiConfirmationFragment> { }
    }
}
