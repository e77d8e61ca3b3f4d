/*
 * Builds a new FavoritesFragmentSubcomponentFactory on every get call from the held main
 * component's self field; as a raw Provider it returns Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FavoritesFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FavoritesFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FavoritesFragmentSubcomponentFactory(component.self);
  }
}
