/*
 * Each get call builds a new MessagesFragmentFactory from the self field of the main component
 * held since construction; nothing is reused.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class MessagesFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public MessagesFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.MessagesFragmentFactory(component.self);
  }
}
