/*
 * Builds a fresh SyiConfirmationFragmentFactory on every get call, passing the held main
 * component's self field; nothing is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiConfirmationFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiConfirmationFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SyiConfirmationFragmentFactory(component.self);
  }
}
