/*
 * Registers ResetPasswordFragment with the class-keyed map of injector factories. The nested
 * subcomponent, created fresh for every fragment instance, performs the member injection.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.ResetPasswordFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeResetPasswordFragment$app_storeRelease.ResetPasswordFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeResetPasswordFragment$app_storeRelease {
  private ActivityModule_ContributeResetPasswordFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  /**
   * With no modules and no scope, this subcomponent gets everything it injects from the enclosing
   * component's bindings.
   */
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
