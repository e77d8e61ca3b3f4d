/*
 * Gives SelectFieldFragment its own child injector. The Factory builds one injector per fragment
 * instance, and with no modules listed, the subcomponent draws every dependency from the parent's
 * bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fields.SelectFieldFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSelectFieldFragment$dba_storeRelease.SelectFieldFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSelectFieldFragment$dba_storeRelease {

    @Subcomponent
    public interface SelectFieldFragmentSubcomponent extends AndroidInjector<SelectFieldFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectFieldFragment> { }
    }
}
