/*
 * Raw Provider returning a fresh FiltersOverviewFragmentFactory per get call, constructed from the
 * held main component's self field and typed as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FiltersOverviewFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FiltersOverviewFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FiltersOverviewFragmentFactory(component.self);
  }
}
