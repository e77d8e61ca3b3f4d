/*
 * On every get call, creates a new SelectSyiVehicleVariantFragmentFactory from the held main
 * component's self field; the raw Provider type returns it as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SelectSyiVehicleVariantFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SelectSyiVehicleVariantFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SelectSyiVehicleVariantFragmentFactory(component.self);
  }
}
