/*
 * Lists an AndroidInjector subcomponent for ObleraDeeplinkLoginFragment, exposing its Factory to
 * any component that installs this module. The subcomponent adds no bindings, so the fragment's
 * injected members resolve only against the parent graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease.ObleraDeeplinkLoginFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease {

    @Subcomponent
    public interface ObleraDeeplinkLoginFragmentSubcomponent extends AndroidInjector<ObleraDeeplinkLoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObleraDeeplinkLoginFragment> { }
    }
}
