/*
 * Raw Provider whose get creates a fresh FilterMapFragmentFactory each call, built from the self
 * field of the held main component.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FilterMapFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FilterMapFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FilterMapFragmentFactory(component.self);
  }
}
