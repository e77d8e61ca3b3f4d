/*
 * Builds a new SyiPictureFragmentFactory on every get call, passing the self field of the main
 * component held since construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SyiPictureFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SyiPictureFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SyiPictureFragmentFactory(component.self);
  }
}
