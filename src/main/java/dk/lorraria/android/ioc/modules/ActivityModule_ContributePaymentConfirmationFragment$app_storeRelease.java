/*
 * Registers PaymentConfirmationFragment with Dagger Android's injector map. The abstract binding
 * stores its subcomponent factory under the fragment's class key. When a dispatching injector
 * finds that key, the listed subcomponent injects the fragment's members.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.PaymentConfirmationFragment;

@dagger.Module(subcomponents = ActivityModule_ContributePaymentConfirmationFragment$app_storeRelease.PaymentConfirmationFragmentSubcomponent.class)
public abstract class ActivityModule_ContributePaymentConfirmationFragment$app_storeRelease {
  /**
   * The constructor is private because the module holds only abstract bindings, so nothing ever
   * needs an instance of it.
   */
  private ActivityModule_ContributePaymentConfirmationFragment$app_storeRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentConfirmationFragmentSubcomponent extends AndroidInjector<PaymentConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentConfirmationFragment> {}
  }
}
