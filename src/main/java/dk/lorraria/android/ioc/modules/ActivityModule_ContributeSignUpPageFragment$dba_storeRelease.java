/*
 * Declares a Dagger subcomponent that performs member injection on a SignUpPageFragment instance.
 * Listing it in the module's subcomponents lets the including component create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.SignUpPageFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSignUpPageFragment$dba_storeRelease.SignUpPageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSignUpPageFragment$dba_storeRelease {

    @Subcomponent
    public interface SignUpPageFragmentSubcomponent extends AndroidInjector<SignUpPageFragment> {
        /**
         * Dagger implements this factory; calling create with a fragment yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignUpPageFragment> { }
    }
}
