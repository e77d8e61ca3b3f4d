/*
 * Raw Provider returning a fresh WelcomeFragmentSubcomponentFactory per get call, built from the
 * held main component's self field and typed as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class WelcomeFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public WelcomeFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.WelcomeFragmentSubcomponentFactory(component.self);
  }
}
