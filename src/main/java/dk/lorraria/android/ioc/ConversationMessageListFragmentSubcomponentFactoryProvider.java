/*
 * On every get call, builds a new ConversationMessageListFragmentSubcomponentFactory from the self
 * field of the main component held since construction; no instance is reused.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ConversationMessageListFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ConversationMessageListFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ConversationMessageListFragmentSubcomponentFactory(component.self);
  }
}
