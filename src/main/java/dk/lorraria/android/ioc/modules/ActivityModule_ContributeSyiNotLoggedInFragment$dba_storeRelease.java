/*
 * Declares a Dagger subcomponent whose injector targets SyiMenuFragment, even though the module
 * name differs. An including component can build it because the module lists it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.SyiMenuFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease.SyiMenuFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiMenuFragmentSubcomponent extends AndroidInjector<SyiMenuFragment> {
        /**
         * Dagger implements this factory; create receives the SyiMenuFragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiMenuFragment> { }
    }
}
