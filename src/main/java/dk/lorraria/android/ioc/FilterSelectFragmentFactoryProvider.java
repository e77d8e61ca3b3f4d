/*
 * Creates a new FilterSelectFragmentFactory on every get call, passing the self field of the main
 * component held since construction; nothing cached.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FilterSelectFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FilterSelectFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FilterSelectFragmentFactory(component.self);
  }
}
