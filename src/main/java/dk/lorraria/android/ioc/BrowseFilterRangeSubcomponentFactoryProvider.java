/*
 * On every get call, creates a new BrowseFilterRangeSubcomponentFactory from the held main
 * component's self field, returned as Object because the Provider type is raw.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class BrowseFilterRangeSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public BrowseFilterRangeSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.BrowseFilterRangeSubcomponentFactory(component.self);
  }
}
