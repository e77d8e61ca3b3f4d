/*
 * Declares a child injector for FolloweesFragment. Its Factory's create call takes one fragment
 * and returns an injector; with no modules of its own, the subcomponent draws every dependency
 * from the parent component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.followees.presentation.FolloweesFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFolloweesFragment$dba_storeRelease.FolloweesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFolloweesFragment$dba_storeRelease {

    @Subcomponent
    public interface FolloweesFragmentSubcomponent extends AndroidInjector<FolloweesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FolloweesFragment> { }
    }
}
