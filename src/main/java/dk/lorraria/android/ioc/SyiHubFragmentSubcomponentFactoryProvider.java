/*
 * A Provider bound to one DaggerMainComponent.MainComponentImpl that builds
 * SyiHubFragmentSubcomponentFactory instances.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiHubFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiHubFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    // Each call builds a new factory from the component's self field; nothing is cached.
    return new DaggerMainComponent.SyiHubFragmentSubcomponentFactory(component.self);
  }
}
