/*
 * Builds a new SearchPageFragmentFactory on every get call, passing the self field of the main
 * component given at construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SearchPageFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SearchPageFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SearchPageFragmentFactory(component.self);
  }
}
