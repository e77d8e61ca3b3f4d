/*
 * Declares an AndroidInjector subcomponent for MenuFragment. The nested Factory builds one
 * injector per fragment, and because no modules are listed, all injected members resolve against
 * the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.menu.MenuFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeMenuFragment$dba_storeRelease.MenuFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeMenuFragment$dba_storeRelease {

    @Subcomponent
    public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MenuFragment> { }
    }
}
