/*
 * Each get call returns a new LeadQualificationFormFragmentFactory built from the held main
 * component's self field; the component reference never changes after construction.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class LeadQualificationFormFragmentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public LeadQualificationFormFragmentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.LeadQualificationFormFragmentFactory(component.self);
  }
}
