/*
 * Wires PaymentSaveCardFragment into Dagger Android member injection. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed
 * injector map.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.PaymentSaveCardFragment;

@dagger.Module(subcomponents = ActivityModule_ContributePaymentSaveCardFragment$app_storeRelease.PaymentSaveCardFragmentSubcomponent.class)
public abstract class ActivityModule_ContributePaymentSaveCardFragment$app_storeRelease {
  private ActivityModule_ContributePaymentSaveCardFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentSaveCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSaveCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentSaveCardFragmentSubcomponent extends AndroidInjector<PaymentSaveCardFragment> {
    /**
     * The inherited create method takes the fragment itself and binds it as an instance, so the
     * fragment is available to the subcomponent before injection runs.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentSaveCardFragment> {}
  }
}
