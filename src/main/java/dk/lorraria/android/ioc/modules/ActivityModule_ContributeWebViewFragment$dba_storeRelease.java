/*
 * Declares a Dagger subcomponent that injects the members of WebViewFragment. The module lists it
 * as a subcomponent, so an including component can create it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.fragment.WebViewFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeWebViewFragment$dba_storeRelease.WebViewFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeWebViewFragment$dba_storeRelease {

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        /**
         * Dagger implements this factory; create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> { }
    }
}
