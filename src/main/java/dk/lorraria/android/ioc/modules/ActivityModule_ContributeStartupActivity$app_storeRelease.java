/*
 * Provides the Dagger Android registration for StartupActivity. The activity's subcomponent
 * factory is bound into the class-keyed injector map, and the dispatching injector resolves the
 * factory there by the activity's class.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.startup.StartupActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeStartupActivity$app_storeRelease.StartupActivitySubcomponent.class)
public abstract class ActivityModule_ContributeStartupActivity$app_storeRelease {
  private ActivityModule_ContributeStartupActivity$app_storeRelease() {}

  /**
   * If this entry were removed, injecting StartupActivity would find no factory under its class
   * and fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(StartupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartupActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StartupActivitySubcomponent extends AndroidInjector<StartupActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StartupActivity> {}
  }
}
