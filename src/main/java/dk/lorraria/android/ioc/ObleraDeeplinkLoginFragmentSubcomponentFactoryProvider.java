/*
 * Each get call builds a new ObleraDeeplinkLoginFragmentSubcomponentFactory, passing it the self
 * field of the main component supplied to the constructor; no instance is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ObleraDeeplinkLoginFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ObleraDeeplinkLoginFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ObleraDeeplinkLoginFragmentSubcomponentFactory(component.self);
  }
}
