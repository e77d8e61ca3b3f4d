/*
 * Creates a new ObleraLoginRedirectActivitySubcomponentFactory on every get call from the held
 * main component's self field; the raw Provider type means the result arrives as Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ObleraLoginRedirectActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ObleraLoginRedirectActivitySubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ObleraLoginRedirectActivitySubcomponentFactory(component.self);
  }
}
