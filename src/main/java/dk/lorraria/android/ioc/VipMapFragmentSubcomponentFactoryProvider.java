/*
 * Builds a new VipMapFragmentSubcomponentFactory on every get call from the held main component's
 * self field; nothing is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class VipMapFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public VipMapFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.VipMapFragmentSubcomponentFactory(component.self);
  }
}
