/*
 * Gives NotificationsConsentFragment an AndroidInjector subcomponent. Installing this module
 * exposes that subcomponent's Factory to the parent component; the subcomponent lists no modules,
 * so injected members come only from bindings already present in the parent.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease.NotificationsConsentFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease {

    @Subcomponent
    public interface NotificationsConsentFragmentSubcomponent extends AndroidInjector<NotificationsConsentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsConsentFragment> { }
    }
}
