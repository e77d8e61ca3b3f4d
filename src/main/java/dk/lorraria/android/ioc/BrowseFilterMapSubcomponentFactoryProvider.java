/*
 * Each get call builds a fresh BrowseFilterMapSubcomponentFactory from the held main component's
 * self field; no instance is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class BrowseFilterMapSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public BrowseFilterMapSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.BrowseFilterMapSubcomponentFactory(component.self);
  }
}
