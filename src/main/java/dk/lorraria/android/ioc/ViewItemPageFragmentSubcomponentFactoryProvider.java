/*
 * On every get call, builds a new ViewItemPageFragmentSubcomponentFactory from the self field of
 * the main component held here; as a raw Provider it returns Object.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ViewItemPageFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ViewItemPageFragmentSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ViewItemPageFragmentSubcomponentFactory(component.self);
  }
}
