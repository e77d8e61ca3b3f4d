/*
 * Raw Provider whose get builds a fresh SellersOtherItemsFragmentSubcomponentFactory each call,
 * passing the self field of the main component supplied to the constructor; no instance is cached.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SellersOtherItemsFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SellersOtherItemsFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SellersOtherItemsFragmentSubcomponentFactory(component.self);
  }
}
