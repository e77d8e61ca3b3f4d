/*
 * Lists a subcomponent for WebViewActivity, so the installing component can build an injector for
 * each activity. The subcomponent brings no modules, so the activity's injected members resolve
 * against the parent's bindings alone.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.ui.activity.WebViewActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease.WebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease {

    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> { }
    }
}
