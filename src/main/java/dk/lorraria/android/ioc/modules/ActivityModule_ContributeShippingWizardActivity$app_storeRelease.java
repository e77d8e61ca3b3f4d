/*
 * Lets ShippingWizardActivity be injected through a scoped subcomponent that also installs
 * ShippingFragmentModule. The factory is bound into the class-keyed injector map. Each injected
 * activity gets its own subcomponent, and that subcomponent's scoped bindings are shared within
 * it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ioc.scopes.ActivityScope;
import dk.lorraria.android.ui.shipping.ShippingWizardActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeShippingWizardActivity$app_storeRelease.ShippingWizardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeShippingWizardActivity$app_storeRelease {
  private ActivityModule_ContributeShippingWizardActivity$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ShippingWizardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingWizardActivitySubcomponent.Factory builder);

  /**
   * The scope annotation means any binding marked ActivityScope in this subcomponent is created
   * once per subcomponent, so it is created once per injected activity. The module adds its
   * bindings to this activity's graph alone, not to the parent's.
   */
  @ActivityScope
  @Subcomponent(modules = ShippingFragmentModule.class)
  public interface ShippingWizardActivitySubcomponent extends AndroidInjector<ShippingWizardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShippingWizardActivity> {}
  }
}
