/*
 * Registers PaymentActivity with dagger.android. A subcomponent injects the activity, and its
 * factory is placed in the map of injector factories keyed by class, where an AndroidInjector
 * request for PaymentActivity finds it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.payment.PaymentActivity;

@Module(subcomponents = ActivityModule_ContributePaymentActivity$app_storeRelease.PaymentActivitySubcomponent.class)
public abstract class ActivityModule_ContributePaymentActivity$app_storeRelease {
    private ActivityModule_ContributePaymentActivity$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(PaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentActivity> {}
    }
}
