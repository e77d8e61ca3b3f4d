/*
 * Raw Provider creating a fresh SearchResultMapFragmentFactory per get call from the held main
 * component's self field; nothing is cached between calls.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SearchResultMapFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SearchResultMapFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SearchResultMapFragmentFactory(component.self);
  }
}
