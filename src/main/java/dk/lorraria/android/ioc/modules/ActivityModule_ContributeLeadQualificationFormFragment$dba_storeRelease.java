/*
 * Declares a child injector for LeadQualificationFormFragment. The nested Factory creates one
 * injector per fragment instance, and since the subcomponent installs no modules, everything it
 * injects must already be bound in the parent component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease.LeadQualificationFormFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease {

    @Subcomponent
    public interface LeadQualificationFormFragmentSubcomponent extends AndroidInjector<LeadQualificationFormFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeadQualificationFormFragment> { }
    }
}
