/*
 * Each get call returns a new ReportUserDialogFragmentSubcomponentFactory, a name differing from
 * this provider's, built from the held main component's self field.
 */
package dk.lorraria.android.ioc;

import javax.inject.Provider;

public final class ReportUserDialogSubcomponentFactoryProvider implements Provider {
  public final DaggerMainComponent.MainComponentImpl component;

  public ReportUserDialogSubcomponentFactoryProvider(DaggerMainComponent.MainComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public final Object get() {
    return new DaggerMainComponent.ReportUserDialogFragmentSubcomponentFactory(component.self);
  }
}
