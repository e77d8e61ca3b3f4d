/*
 * Registers SavedCreditCardsActivity for Dagger Android member injection. The module lists the
 * activity's subcomponent and binds that subcomponent's factory into the class-keyed injector map,
 * where the dispatching injector finds it by the activity's class.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.creditcards.SavedCreditCardsActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSavedCreditCardsActivity$app_storeRelease.SavedCreditCardsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSavedCreditCardsActivity$app_storeRelease {
  /**
   * The private constructor blocks instantiation, which this abstract module never needs because
   * it declares only bindings.
   */
  private ActivityModule_ContributeSavedCreditCardsActivity$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SavedCreditCardsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedCreditCardsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SavedCreditCardsActivitySubcomponent extends AndroidInjector<SavedCreditCardsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedCreditCardsActivity> {}
  }
}
