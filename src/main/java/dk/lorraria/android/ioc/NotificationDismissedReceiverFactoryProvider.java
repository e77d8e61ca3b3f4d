/*
 * Raw Provider whose get returns a fresh NotificationDismissedReceiverFactory each call,
 * constructed from the self field of the main component held since construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class NotificationDismissedReceiverFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public NotificationDismissedReceiverFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.NotificationDismissedReceiverFactory(component.self);
  }
}
