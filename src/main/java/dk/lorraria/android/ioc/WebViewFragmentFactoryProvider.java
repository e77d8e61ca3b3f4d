/*
 * Each get call creates a new WebViewFragmentFactory from the self field of the main component
 * held since construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class WebViewFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public WebViewFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.WebViewFragmentFactory(component.self);
  }
}
