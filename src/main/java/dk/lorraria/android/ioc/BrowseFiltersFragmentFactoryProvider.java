/*
 * Builds a fresh BrowseFiltersFragmentFactory on each get call, constructed from the self field of
 * the main component passed to the constructor; nothing is cached.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class BrowseFiltersFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public BrowseFiltersFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.BrowseFiltersFragmentFactory(component.self);
  }
}
