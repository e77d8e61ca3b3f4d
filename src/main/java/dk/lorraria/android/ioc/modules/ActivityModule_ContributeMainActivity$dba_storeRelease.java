/*
 * Gives MainActivity a child injector. The Factory takes one activity instance and returns an
 * injector for it; the subcomponent adds no modules, so dependencies come from the parent's
 * bindings alone.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.activity.MainActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivity$dba_storeRelease.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity$dba_storeRelease {

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> { }
    }
}
