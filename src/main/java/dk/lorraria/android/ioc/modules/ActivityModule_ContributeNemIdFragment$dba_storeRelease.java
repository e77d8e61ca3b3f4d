/*
 * Declares a Dagger module that installs a subcomponent for injecting ValidateUserFragment. Its
 * nested Factory is what dagger.android calls to create an injector for each fragment instance.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.validation.presentation.ValidateUserFragment;

@dagger.Module(
  subcomponents = ActivityModule_ContributeNemIdFragment$dba_storeRelease.ValidateUserFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeNemIdFragment$dba_storeRelease {
  @Subcomponent
  public interface ValidateUserFragmentSubcomponent extends AndroidInjector<ValidateUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValidateUserFragment> {}
  }
}
