/*
 * A Provider bound to one DaggerMainComponent.MainComponentImpl that builds
 * SupportFragmentSubcomponentFactory instances.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SupportFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SupportFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    // Each call builds a new factory from the component's self field; nothing is cached.
    return new DaggerMainComponent.SupportFragmentSubcomponentFactory(component.self);
  }
}
