/*
 * Each get call creates a new SyiConfirmationActivitySubcomponentFactory from the self field of
 * the main component held since construction; the raw Provider type returns it as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiConfirmationActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiConfirmationActivitySubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SyiConfirmationActivitySubcomponentFactory(component.self);
  }
}
