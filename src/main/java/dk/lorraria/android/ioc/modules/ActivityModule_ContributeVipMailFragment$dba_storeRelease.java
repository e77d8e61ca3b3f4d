/*
 * Declares a Dagger subcomponent that injects the members of VipMailFragment. The module lists it
 * as a subcomponent, so an including component can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.VipMailFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeVipMailFragment$dba_storeRelease.VipMailFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeVipMailFragment$dba_storeRelease {

    @Subcomponent
    public interface VipMailFragmentSubcomponent extends AndroidInjector<VipMailFragment> {
        /**
         * Dagger implements this factory; create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VipMailFragment> { }
    }
}
