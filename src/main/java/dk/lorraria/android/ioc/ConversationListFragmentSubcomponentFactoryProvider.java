/*
 * Raw Provider whose get returns a new ConversationListFragmentSubcomponentFactory on every call.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ConversationListFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ConversationListFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    // Unlike most sibling providers, the factory here is built with no constructor arguments, so
    // nothing from the main component is passed into it.
    DaggerMainComponent.MainComponentImpl self = component.self;
    return new DaggerMainComponent.ConversationListFragmentSubcomponentFactory();
  }
}
