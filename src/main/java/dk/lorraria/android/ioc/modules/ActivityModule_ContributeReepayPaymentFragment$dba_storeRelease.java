/*
 * Declares a subcomponent for ReepayFragment whose Factory builds one injector per fragment. With
 * no modules of its own, the subcomponent draws every dependency from the parent component's
 * bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.payment.ReepayFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease.ReepayFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease {

    @Subcomponent
    public interface ReepayFragmentSubcomponent extends AndroidInjector<ReepayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReepayFragment> { }
    }
}
