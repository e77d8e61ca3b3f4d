/*
 * Raw Provider creating a fresh MenuFragmentSubcomponentFactory per get call, built from the held
 * main component's self field and returned as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class MenuFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public MenuFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.MenuFragmentSubcomponentFactory(component.self);
  }
}
