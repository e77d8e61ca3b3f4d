/*
 * Gives FiltersOverviewFragment its own AndroidInjector subcomponent. The Factory takes one
 * fragment and returns an injector; as the subcomponent adds no modules, injection relies entirely
 * on the enclosing component's bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.FiltersOverviewFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFilterFragment$dba_storeRelease.FiltersOverviewFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFilterFragment$dba_storeRelease {

    @Subcomponent
    public interface FiltersOverviewFragmentSubcomponent extends AndroidInjector<FiltersOverviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersOverviewFragment> { }
    }
}
