/*
 * Raw Provider that builds a new AccountSettingsFragmentSubcomponentFactory on every get call,
 * passing it the self field of the main component given to the constructor.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class AccountSettingsFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public AccountSettingsFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.AccountSettingsFragmentSubcomponentFactory(component.self);
  }
}
