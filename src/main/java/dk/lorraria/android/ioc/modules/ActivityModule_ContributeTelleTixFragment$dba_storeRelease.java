/*
 * Declares a child injector for TelleTixFragment. The nested Factory builds one injector per
 * fragment instance, and since no modules are installed, injection relies entirely on the parent's
 * bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.telletix.TelleTixFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeTelleTixFragment$dba_storeRelease.TelleTixFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeTelleTixFragment$dba_storeRelease {

    @Subcomponent
    public interface TelleTixFragmentSubcomponent extends AndroidInjector<TelleTixFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TelleTixFragment> { }
    }
}
