/*
 * Makes PaymentDibsFlexWinPaymentFragment injectable by Dagger Android. The class-keyed map entry
 * points to the factory of the nested subcomponent. A dispatching injector uses that factory to
 * build a subcomponent for each fragment instance and then injects its fields.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinPaymentFragment;

@dagger.Module(subcomponents = ActivityModule_ContributePaymentDibsFlexWinPaymentFragment$app_storeRelease.PaymentDibsFlexWinPaymentFragmentSubcomponent.class)
public abstract class ActivityModule_ContributePaymentDibsFlexWinPaymentFragment$app_storeRelease {
  private ActivityModule_ContributePaymentDibsFlexWinPaymentFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentDibsFlexWinPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentDibsFlexWinPaymentFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules and no scope, so it sees only the bindings of its parent
   * graph plus the fragment handed to its factory.
   */
  @Subcomponent
  public interface PaymentDibsFlexWinPaymentFragmentSubcomponent extends AndroidInjector<PaymentDibsFlexWinPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentDibsFlexWinPaymentFragment> {}
  }
}
