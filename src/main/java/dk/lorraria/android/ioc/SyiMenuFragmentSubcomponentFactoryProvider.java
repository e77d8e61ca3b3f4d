/*
 * Each get call creates a new SyiMenuFragmentSubcomponentFactory from the held main component's
 * self field; the component reference never changes after construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiMenuFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiMenuFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SyiMenuFragmentSubcomponentFactory(component.self);
  }
}
