/*
 * A Provider bound to one DaggerMainComponent.MainComponentImpl that builds
 * ShippingPurchaseOffersFragmentFactory instances.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ShippingPurchaseOffersFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ShippingPurchaseOffersFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    // Each call builds a new factory from the component's self field; no instance is kept between
    // calls.
    return new DaggerMainComponent.ShippingPurchaseOffersFragmentFactory(component.self);
  }
}
