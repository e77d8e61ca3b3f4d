/*
 * Builds a new ShippingPurchaseReviewFragmentFactory on every get call from the self field of the
 * main component held since construction; nothing is reused.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ShippingPurchaseReviewFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ShippingPurchaseReviewFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ShippingPurchaseReviewFragmentFactory(component.self);
  }
}
