/*
 * Raw Provider whose get returns a new WebViewActivityFactory on every call.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class WebViewActivityFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public WebViewActivityFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    // Unlike most sibling providers, this factory takes no constructor arguments, so nothing from
    // the main component is handed to it.
    DaggerMainComponent.MainComponentImpl self = component.self;
    return new DaggerMainComponent.WebViewActivityFactory();
  }
}
