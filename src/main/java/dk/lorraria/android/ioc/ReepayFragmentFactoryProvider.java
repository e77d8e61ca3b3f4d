/*
 * Raw Provider whose get builds a fresh ReepayFragmentFactory each call, from the self field of
 * the main component held here.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ReepayFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ReepayFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ReepayFragmentFactory(component.self);
  }
}
