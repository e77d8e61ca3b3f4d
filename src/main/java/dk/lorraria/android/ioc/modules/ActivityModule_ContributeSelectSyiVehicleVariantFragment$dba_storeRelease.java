/*
 * Declares an AndroidInjector subcomponent for SelectSyiVehicleVariantFragment. Its nested Factory
 * takes one fragment and returns an injector for it; since the subcomponent installs no modules,
 * all injected members resolve against the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease.SelectSyiVehicleVariantFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease {

    @Subcomponent
    public interface SelectSyiVehicleVariantFragmentSubcomponent extends AndroidInjector<SelectSyiVehicleVariantFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectSyiVehicleVariantFragment> { }
    }
}
