/*
 * Each get call builds a new FolloweesFragmentFactory from the self field of the main component
 * passed to the constructor; none is reused.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FolloweesFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FolloweesFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FolloweesFragmentFactory(component.self);
  }
}
