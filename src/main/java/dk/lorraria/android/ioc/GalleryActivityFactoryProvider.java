/*
 * Raw Provider whose get builds a fresh GalleryActivityFactory each call, passing it the self
 * field of the main component held here.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class GalleryActivityFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public GalleryActivityFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.GalleryActivityFactory(component.self);
  }
}
