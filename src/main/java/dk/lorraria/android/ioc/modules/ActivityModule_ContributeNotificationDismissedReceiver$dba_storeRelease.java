/*
 * Declares a child injector for NotificationDismissedReceiver. The Factory takes one receiver
 * instance and returns an injector for it, and since the subcomponent lists no modules, all
 * dependencies come from bindings already present in the parent.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.notification.NotificationDismissedReceiver;

@dagger.Module(subcomponents = ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease.NotificationDismissedReceiverSubcomponent.class)
public abstract class ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease {

    @Subcomponent
    public interface NotificationDismissedReceiverSubcomponent extends AndroidInjector<NotificationDismissedReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationDismissedReceiver> { }
    }
}
