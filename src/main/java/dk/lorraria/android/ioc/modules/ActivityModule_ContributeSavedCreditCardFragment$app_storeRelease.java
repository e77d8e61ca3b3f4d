/*
 * Connects SavedCreditCardFragment to Dagger Android. The map binding keys the nested
 * subcomponent's factory by the fragment's class, and the dispatching injector uses that factory
 * to create a subcomponent and inject each fragment instance.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.creditcards.SavedCreditCardFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeSavedCreditCardFragment$app_storeRelease.SavedCreditCardFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSavedCreditCardFragment$app_storeRelease {
  private ActivityModule_ContributeSavedCreditCardFragment$app_storeRelease() {}

  /**
   * The key is the class object itself, so the lookup matches only an instance whose runtime class
   * is exactly SavedCreditCardFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedCreditCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SavedCreditCardFragmentSubcomponent extends AndroidInjector<SavedCreditCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedCreditCardFragment> {}
  }
}
