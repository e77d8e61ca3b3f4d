/*
 * Each get call builds a new SignUpPageFragmentFactory, passing the self field of the main
 * component given to the constructor.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SignUpPageFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SignUpPageFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SignUpPageFragmentFactory(component.self);
  }
}
