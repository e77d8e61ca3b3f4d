/*
 * Supplies Dagger with a PriceFormatter, built with the argument true, as the NumberFormatter
 * named paymentConfirmationPriceTotal.
 */
package dk.lorraria.android.ioc.modules

import dagger.Module
import dagger.Provides

import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.formatters.PriceFormatter

import javax.inject.Named

@Module
class FormatterModule {
    @Provides
    @Named("paymentConfirmationPriceTotal")
    @JvmName("provideNumberFormatter10\$dba_storeRelease")
    internal fun provideNumberFormatter10(): NumberFormatter {
        return PriceFormatter(true)
    }
}
