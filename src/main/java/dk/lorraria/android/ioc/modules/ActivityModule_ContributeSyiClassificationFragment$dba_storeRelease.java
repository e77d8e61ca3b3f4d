/*
 * Declares a Dagger subcomponent that performs member injection on SyiClassificationFragment. It
 * is registered through the module's subcomponents list, so any component that includes this
 * module can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.syi.SyiClassificationFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease.SyiClassificationFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiClassificationFragmentSubcomponent extends AndroidInjector<SyiClassificationFragment> {
        /**
         * Dagger implements this factory; create takes the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiClassificationFragment> { }
    }
}
