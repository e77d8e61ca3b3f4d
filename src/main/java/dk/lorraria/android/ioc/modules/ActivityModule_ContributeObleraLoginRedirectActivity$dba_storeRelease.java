/*
 * Gives ObleraLoginRedirectActivity a child injector. The nested Factory creates one injector per
 * activity instance; because the subcomponent installs no modules, everything it injects must
 * already be bound in the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease.ObleraLoginRedirectActivitySubcomponent.class)
public abstract class ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease {

    @Subcomponent
    public interface ObleraLoginRedirectActivitySubcomponent extends AndroidInjector<ObleraLoginRedirectActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObleraLoginRedirectActivity> { }
    }
}
