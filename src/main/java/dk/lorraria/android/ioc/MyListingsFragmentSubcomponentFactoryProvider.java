/*
 * On every get call, creates a new MyListingsFragmentSubcomponentFactory from the held main
 * component's self field; as a raw Provider, it returns Object to callers.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class MyListingsFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public MyListingsFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.MyListingsFragmentSubcomponentFactory(component.self);
  }
}
