/*
 * Declares a Dagger subcomponent that performs member injection on SyiPictureFragment. The module
 * lists it as a subcomponent, so an including component can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.syi.SyiPictureFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiPictureFragment$dba_storeRelease.SyiPictureFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiPictureFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiPictureFragmentSubcomponent extends AndroidInjector<SyiPictureFragment> {
        /**
         * Dagger implements this factory; create takes the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiPictureFragment> { }
    }
}
