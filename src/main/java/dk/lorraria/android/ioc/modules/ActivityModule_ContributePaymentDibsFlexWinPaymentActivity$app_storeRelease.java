/*
 * Lets Dagger Android inject PaymentDibsFlexWinPaymentActivity through its own subcomponent. The
 * module declares that subcomponent, and the map binding files its factory under the activity's
 * class. The injector map returns this factory only when the object being injected is of exactly
 * that class, not a subclass.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinPaymentActivity;

@dagger.Module(subcomponents = ActivityModule_ContributePaymentDibsFlexWinPaymentActivity$app_storeRelease.PaymentDibsFlexWinPaymentActivitySubcomponent.class)
public abstract class ActivityModule_ContributePaymentDibsFlexWinPaymentActivity$app_storeRelease {
  private ActivityModule_ContributePaymentDibsFlexWinPaymentActivity$app_storeRelease() {}

  /**
   * A binds method has no body, and Dagger simply hands out the subcomponent factory as the
   * wildcard factory type the map requires.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentDibsFlexWinPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentDibsFlexWinPaymentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDibsFlexWinPaymentActivitySubcomponent extends AndroidInjector<PaymentDibsFlexWinPaymentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentDibsFlexWinPaymentActivity> {}
  }
}
