/*
 * Declares a Dagger subcomponent that performs member injection on VipComplaintFragment. The
 * module lists it as a subcomponent, so any component that includes this module can build it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.VipComplaintFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeVipComplaintFragment$dba_storeRelease.VipComplaintFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeVipComplaintFragment$dba_storeRelease {

    @Subcomponent
    public interface VipComplaintFragmentSubcomponent extends AndroidInjector<VipComplaintFragment> {
        /**
         * Dagger implements this factory; create takes the fragment instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VipComplaintFragment> { }
    }
}
