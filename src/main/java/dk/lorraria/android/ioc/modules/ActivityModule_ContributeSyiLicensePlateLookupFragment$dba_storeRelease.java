/*
 * Declares a Dagger subcomponent that performs member injection on SyiLicensePlateLookupFragment.
 * The module registers it through its subcomponents list, so any component that includes this
 * module can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease.SyiLicensePlateLookupFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease {

    @Subcomponent
    public interface SyiLicensePlateLookupFragmentSubcomponent extends AndroidInjector<SyiLicensePlateLookupFragment> {
        /**
         * Dagger implements this factory; create takes the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyiLicensePlateLookupFragment> { }
    }
}
