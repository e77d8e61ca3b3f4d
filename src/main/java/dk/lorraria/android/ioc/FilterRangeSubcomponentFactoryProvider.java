/*
 * Each get call returns a new FilterRangeSubcomponentFactory made from the main component's self
 * field; the component reference is fixed at construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FilterRangeSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FilterRangeSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FilterRangeSubcomponentFactory(component.self);
  }
}
