/*
 * Raw Provider returning a fresh DbaGcmListenerServiceSubcomponentFactory per get call, each built
 * from the held main component's self field and returned as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class DbaGcmListenerServiceSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public DbaGcmListenerServiceSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.DbaGcmListenerServiceSubcomponentFactory(component.self);
  }
}
