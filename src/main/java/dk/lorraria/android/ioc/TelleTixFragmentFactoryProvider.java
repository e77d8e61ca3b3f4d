/*
 * Raw Provider creating a fresh TelleTixFragmentFactory per get call from the held main
 * component's self field; nothing is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class TelleTixFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public TelleTixFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.TelleTixFragmentFactory(component.self);
  }
}
