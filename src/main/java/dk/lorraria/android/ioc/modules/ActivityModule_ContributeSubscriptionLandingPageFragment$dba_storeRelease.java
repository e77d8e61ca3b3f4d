/*
 * Declares a Dagger subcomponent whose injector targets DbaPlusLandingPageFragment, despite the
 * module's own name. The module lists this subcomponent, so any component that includes the module
 * can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease.DbaPlusLandingPageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease {

    @Subcomponent
    public interface DbaPlusLandingPageFragmentSubcomponent extends AndroidInjector<DbaPlusLandingPageFragment> {
        /**
         * Dagger implements this factory; create takes the DbaPlusLandingPageFragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DbaPlusLandingPageFragment> { }
    }
}
