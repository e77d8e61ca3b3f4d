/*
 * Raw Provider returning a fresh ShippingReceiptFragmentSubcomponentFactory per get call, each
 * built from the held main component's self field; the component reference is fixed at
 * construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ShippingReceiptFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ShippingReceiptFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ShippingReceiptFragmentSubcomponentFactory(component.self);
  }
}
