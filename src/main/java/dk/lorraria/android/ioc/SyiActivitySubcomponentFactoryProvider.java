/*
 * On every get call, returns a new SyiActivitySubcomponentFactory made from the held main
 * component's self field; no instance is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiActivitySubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SyiActivitySubcomponentFactory(component.self);
  }
}
