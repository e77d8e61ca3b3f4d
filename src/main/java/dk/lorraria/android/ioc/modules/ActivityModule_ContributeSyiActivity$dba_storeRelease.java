/*
 * Declares a Dagger subcomponent that injects the members of SyiActivity, an activity rather than
 * a fragment. The module lists it, so an including component can build it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.syi.SyiActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiActivity$dba_storeRelease.SyiActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSyiActivity$dba_storeRelease {

    @Subcomponent
    public interface SyiActivitySubcomponent extends AndroidInjector<SyiActivity> {
        /**
         * Dagger implements this factory; create takes the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiActivity> { }
    }
}
