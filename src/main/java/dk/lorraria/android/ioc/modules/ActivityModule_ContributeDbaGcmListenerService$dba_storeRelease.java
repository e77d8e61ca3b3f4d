/*
 * Gives DbaGcmListenerService a child injector. A service instance is passed to the Factory, which
 * returns an injector for it; with no modules of its own, every dependency comes from the parent
 * component's bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.gcm.DbaGcmListenerService;

@dagger.Module(subcomponents = ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease.DbaGcmListenerServiceSubcomponent.class)
public abstract class ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease {

    @Subcomponent
    public interface DbaGcmListenerServiceSubcomponent extends AndroidInjector<DbaGcmListenerService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DbaGcmListenerService> { }
    }
}
