/*
 * Registers SplashFragment with the class-keyed map of injector factories. The dispatching
 * injector creates the nested subcomponent for each fragment and injects the fragment's members
 * through it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.startup.SplashFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSplashFragment$app_storeRelease.SplashFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSplashFragment$app_storeRelease {
  /**
   * The constructor is private, since Dagger never instantiates a module that holds only abstract
   * binding methods.
   */
  private ActivityModule_ContributeSplashFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
