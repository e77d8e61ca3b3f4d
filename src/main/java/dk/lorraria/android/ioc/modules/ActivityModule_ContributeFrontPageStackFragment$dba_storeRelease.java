/*
 * Lists a subcomponent for FrontPageStackFragment, making its Factory available in any component
 * that installs this module. The subcomponent adds no bindings, so injected members resolve only
 * against the parent's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.frontpage.FrontPageStackFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease.FrontPageStackFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease {

    @Subcomponent
    public interface FrontPageStackFragmentSubcomponent extends AndroidInjector<FrontPageStackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FrontPageStackFragment> { }
    }
}
