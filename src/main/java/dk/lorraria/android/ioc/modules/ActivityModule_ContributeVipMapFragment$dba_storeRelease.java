/*
 * Declares a Dagger subcomponent that injects the members of VipMapFragment. The module lists it
 * as a subcomponent, so an including component can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.VipMapFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeVipMapFragment$dba_storeRelease.VipMapFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeVipMapFragment$dba_storeRelease {

    @Subcomponent
    public interface VipMapFragmentSubcomponent extends AndroidInjector<VipMapFragment> {
        /**
         * Dagger implements this factory; create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VipMapFragment> { }
    }
}
