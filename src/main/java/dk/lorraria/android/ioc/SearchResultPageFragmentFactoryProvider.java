/*
 * Each get call returns a new SearchResultPageFragmentFactory constructed from the self field of
 * the main component held since construction; none reused.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class SearchResultPageFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public SearchResultPageFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.SearchResultPageFragmentFactory(component.self);
  }
}
