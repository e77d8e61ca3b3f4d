/*
 * Gives FilterSelectFragment an AndroidInjector subcomponent whose Factory creates one injector
 * per fragment instance. The subcomponent has no modules, so all injected members come from the
 * enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.FilterSelectFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFilterSelectFragment$dba_storeRelease.FilterSelectFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFilterSelectFragment$dba_storeRelease {

    @Subcomponent
    public interface FilterSelectFragmentSubcomponent extends AndroidInjector<FilterSelectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterSelectFragment> { }
    }
}
