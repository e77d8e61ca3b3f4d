/*
 * Declares a child injector for DbaPlusEditFragment. The Factory takes one fragment and returns
 * its injector, and because the subcomponent has no modules, all of the fragment's dependencies
 * come from the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease.DbaPlusEditFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease {

    @Subcomponent
    public interface DbaPlusEditFragmentSubcomponent extends AndroidInjector<DbaPlusEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DbaPlusEditFragment> { }
    }
}
