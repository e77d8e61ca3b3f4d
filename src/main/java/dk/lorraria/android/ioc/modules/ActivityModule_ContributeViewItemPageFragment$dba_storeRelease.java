/*
 * Declares a Dagger subcomponent that performs member injection on ViewItemPageFragment. The
 * module lists it as a subcomponent, so any component that includes this module can build it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.ViewItemPageFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeViewItemPageFragment$dba_storeRelease.ViewItemPageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeViewItemPageFragment$dba_storeRelease {

    @Subcomponent
    public interface ViewItemPageFragmentSubcomponent extends AndroidInjector<ViewItemPageFragment> {
        /**
         * Dagger implements this factory; create takes the fragment instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViewItemPageFragment> { }
    }
}
