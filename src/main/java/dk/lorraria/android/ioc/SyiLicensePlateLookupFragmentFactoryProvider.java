/*
 * Raw Provider whose get returns a new SyiLicensePlateLookupFragmentFactory each call, constructed
 * from the self field of the main component held since construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiLicensePlateLookupFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiLicensePlateLookupFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SyiLicensePlateLookupFragmentFactory(component.self);
  }
}
