/*
 * Each get call returns a new VipComplaintFragmentFactory built from the held main component's
 * self field; no instance is reused between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class VipComplaintFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public VipComplaintFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.VipComplaintFragmentFactory(component.self);
  }
}
