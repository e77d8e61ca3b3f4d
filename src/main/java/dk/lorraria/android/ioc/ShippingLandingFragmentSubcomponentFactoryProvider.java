/*
 * Each get call creates a new ShippingLandingFragmentSubcomponentFactory from the held main
 * component's self field; as the Provider type is raw, callers receive Object and must cast.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ShippingLandingFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ShippingLandingFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ShippingLandingFragmentSubcomponentFactory(component.self);
  }
}
