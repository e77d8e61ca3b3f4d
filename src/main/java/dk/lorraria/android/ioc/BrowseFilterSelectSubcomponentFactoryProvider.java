/*
 * Raw Provider whose get returns a new BrowseFilterSelectSubcomponentFactory each time, built from
 * the self field of the main component held since construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class BrowseFilterSelectSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public BrowseFilterSelectSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.BrowseFilterSelectSubcomponentFactory(component.self);
  }
}
