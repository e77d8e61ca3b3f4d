/*
 * Lists a subcomponent for FilterRangeFragment so that the installing component can create
 * injectors for it. No modules are added by the subcomponent, so every dependency must come from
 * the parent's bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.FilterRangeFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFilterRangeFragment$dba_storeRelease.FilterRangeFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFilterRangeFragment$dba_storeRelease {

    @Subcomponent
    public interface FilterRangeFragmentSubcomponent extends AndroidInjector<FilterRangeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterRangeFragment> { }
    }
}
