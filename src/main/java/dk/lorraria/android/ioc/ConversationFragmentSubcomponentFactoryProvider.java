/*
 * Each get call returns a new ConversationFragmentSubcomponentFactory made from the held main
 * component's self field; the raw Provider type means callers receive Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ConversationFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ConversationFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ConversationFragmentSubcomponentFactory(component.self);
  }
}
