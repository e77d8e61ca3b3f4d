/*
 * Has Dagger's Android support generate a subcomponent injector for each of the three shipping
 * wizard fragments nested in ShippingWizardActivity, so each fragment can receive its dependencies
 * through Android injection.
 */
package dk.lorraria.android.ioc.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import dk.lorraria.android.ui.shipping.ShippingWizardActivity

@Module abstract class ShippingFragmentModule {
    @ContributesAndroidInjector
    internal abstract fun contributeShippingWizardSenderFragment(): ShippingWizardActivity.ShippingWizardSenderFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingWizardReceiverFragment(): ShippingWizardActivity.ShippingWizardReceiverFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingWizardPacketFragment(): ShippingWizardActivity.ShippingWizardPacketFragment

}
