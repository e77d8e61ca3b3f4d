/*
 * Builds PaymentDibsPresenter with its no-argument constructor. Since it has no providers to hold,
 * create returns one shared factory kept in a lazily loaded holder class, while get makes a new
 * presenter on each call.
 */
package dk.lorraria.android.ui.payment;

import dagger.internal.Factory;

public final class PaymentDibsPresenter_Factory implements Factory<PaymentDibsPresenter> {
  @Override
  public PaymentDibsPresenter get() {
    return newInstance();
  }

  public static PaymentDibsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDibsPresenter newInstance() {
    return new PaymentDibsPresenter();
  }

  private static final class InstanceHolder {
    private static final PaymentDibsPresenter_Factory INSTANCE = new PaymentDibsPresenter_Factory();
  }
}
