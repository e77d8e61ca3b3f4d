/*
 * Adds PaymentDibsFragment to the class-keyed map of injector factories. A dispatching injector
 * then creates the nested subcomponent and injects each instance of the fragment.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.PaymentDibsFragment;

@dagger.Module(subcomponents = ActivityModule_ContributePaymentDibsFragment$app_storeRelease.PaymentDibsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributePaymentDibsFragment$app_storeRelease {
  private ActivityModule_ContributePaymentDibsFragment$app_storeRelease() {}

  /**
   * Each class key may be contributed only once in a graph, so a second binding for this fragment
   * would fail the build with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentDibsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentDibsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDibsFragmentSubcomponent extends AndroidInjector<PaymentDibsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentDibsFragment> {}
  }
}
