/*
 * Builds a new ListingSettingsFragmentSubcomponentFactory on every get call, passing the self
 * field of the main component given to the constructor; no instance is cached.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ListingSettingsFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ListingSettingsFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ListingSettingsFragmentSubcomponentFactory(component.self);
  }
}
