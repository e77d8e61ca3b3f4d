/*
 * A Provider bound to one DaggerMainComponent.MainComponentImpl that builds
 * NotificationsConsentFragmentSubcomponentFactory instances.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class NotificationsConsentFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public NotificationsConsentFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    // Each call builds a new factory from the component's self field; no instance is cached.
    return new DaggerMainComponent.NotificationsConsentFragmentSubcomponentFactory(component.self);
  }
}
