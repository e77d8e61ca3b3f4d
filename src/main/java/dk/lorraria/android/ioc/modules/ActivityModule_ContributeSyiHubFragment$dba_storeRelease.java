/*
 * Declares a Dagger subcomponent that injects the members of SyiHubFragment. Listing it in the
 * module's subcomponents makes it available to an including component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.syi.SyiHubFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiHubFragment$dba_storeRelease.SyiHubFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiHubFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiHubFragmentSubcomponent extends AndroidInjector<SyiHubFragment> {
        /**
         * Dagger implements this factory; create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiHubFragment> { }
    }
}
