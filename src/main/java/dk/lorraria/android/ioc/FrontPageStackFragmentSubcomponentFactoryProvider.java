/*
 * On every get call, creates a new FrontPageStackFragmentSubcomponentFactory from the held main
 * component's self field; the raw Provider type makes callers cast the result.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class FrontPageStackFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public FrontPageStackFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.FrontPageStackFragmentSubcomponentFactory(component.self);
  }
}
