/*
 * Gives ProfilePageFragment its own injection subcomponent. The subcomponent's factory is
 * registered in the class-keyed injector map, where a dispatching injector looks it up each time
 * such a fragment asks for injection.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.ProfilePageFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeProfilePageFragment$app_storeRelease.ProfilePageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeProfilePageFragment$app_storeRelease {
  private ActivityModule_ContributeProfilePageFragment$app_storeRelease() {}

  /**
   * Without this entry, asking the dispatching injector to inject the fragment finds no factory
   * for its class and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfilePageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfilePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfilePageFragmentSubcomponent extends AndroidInjector<ProfilePageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfilePageFragment> {}
  }
}
