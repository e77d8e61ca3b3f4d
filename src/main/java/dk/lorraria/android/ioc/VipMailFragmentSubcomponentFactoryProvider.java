/*
 * Raw Provider whose get creates a fresh VipMailFragmentSubcomponentFactory each call, passing the
 * self field of the main component given at construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class VipMailFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public VipMailFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.VipMailFragmentSubcomponentFactory(component.self);
  }
}
