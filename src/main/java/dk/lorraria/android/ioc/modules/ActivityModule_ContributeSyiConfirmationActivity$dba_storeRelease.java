/*
 * Declares a Dagger subcomponent that injects the members of SyiConfirmationActivity, which is an
 * activity. The module's subcomponents list lets an including component create this injector.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.syi.SyiConfirmationActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease.SyiConfirmationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease {

    @Subcomponent
    public interface SyiConfirmationActivitySubcomponent extends AndroidInjector<SyiConfirmationActivity> {
        /**
         * Dagger implements this factory; create receives the activity instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiConfirmationActivity> { }
    }
}
