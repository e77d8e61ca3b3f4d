/*
 * Each get call creates a new DbaPlusEditFragmentSubcomponentFactory, passing it the self field of
 * the main component supplied to the constructor; nothing is cached.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class DbaPlusEditFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public DbaPlusEditFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.DbaPlusEditFragmentSubcomponentFactory(component.self);
  }
}
