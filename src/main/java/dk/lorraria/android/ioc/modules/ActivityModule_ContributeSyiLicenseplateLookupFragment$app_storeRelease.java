/*
 * Lets Dagger Android inject SyiLicenseplateLookupFragment. The module declares a subcomponent for
 * the fragment and binds its factory under the fragment's class in the shared injector map, where
 * a dispatching injector looks it up.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.syi.SyiLicenseplateLookupFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSyiLicenseplateLookupFragment$app_storeRelease.SyiLicenseplateLookupFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSyiLicenseplateLookupFragment$app_storeRelease {
  private ActivityModule_ContributeSyiLicenseplateLookupFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SyiLicenseplateLookupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyiLicenseplateLookupFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector for this fragment type only, so its inject method
   * accepts a SyiLicenseplateLookupFragment and injects the fields that fragment declares.
   */
  @Subcomponent
  public interface SyiLicenseplateLookupFragmentSubcomponent extends AndroidInjector<SyiLicenseplateLookupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyiLicenseplateLookupFragment> {}
  }
}
