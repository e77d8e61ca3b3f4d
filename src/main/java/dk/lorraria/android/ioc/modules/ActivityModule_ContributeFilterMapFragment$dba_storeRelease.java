/*
 * Declares a child injector for FilterMapFragment. The nested Factory builds one injector per
 * fragment, and since the subcomponent installs no modules, the fragment's injected members
 * resolve only against the parent graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.srp.FilterMapFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFilterMapFragment$dba_storeRelease.FilterMapFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFilterMapFragment$dba_storeRelease {

    @Subcomponent
    public interface FilterMapFragmentSubcomponent extends AndroidInjector<FilterMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterMapFragment> { }
    }
}
