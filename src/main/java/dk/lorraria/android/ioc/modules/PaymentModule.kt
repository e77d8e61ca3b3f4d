/*
 * Binds the payment models for Dagger. Three providers tagged with the name "SYI" return Syi
 * implementations of the abstract confirmation, Dibs and saved-card models, each built from
 * injected services and settings. A fourth provider returns the shared payment model factory,
 * built from the shipping service. Resources, PaymentService, SyiService, ApplicationSettings,
 * JsonHelper and ShippingServiceBff must be bound elsewhere in the graph for these providers to
 * resolve.
 */
package dk.lorraria.android.ioc.modules

import android.content.res.Resources

import dagger.Module
import dagger.Provides

import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.services.PaymentService
import dk.lorraria.android.services.ShippingServiceBff
import dk.lorraria.android.services.SyiService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.payment.PaymentConfirmationModel
import dk.lorraria.android.ui.payment.PaymentDibsModel
import dk.lorraria.android.ui.payment.PaymentSaveCardModel
import dk.lorraria.android.ui.payment.SyiPaymentConfirmationModel
import dk.lorraria.android.ui.payment.SyiPaymentDibsModel
import dk.lorraria.android.ui.payment.SyiPaymentSaveCardModel
import dk.lorraria.android.ui.payment.factory.DbaPaymentModelFactory
import dk.lorraria.android.ui.payment.factory.PaymentModelFactory

import javax.inject.Named
import javax.inject.Singleton

@Module
class PaymentModule {
    @Provides
    @Named("SYI")
    internal fun providePaymentConfirmationModel1(
            resources: Resources,
            paymentService: PaymentService,
            syiService: SyiService,
            applicationSettings: ApplicationSettings): PaymentConfirmationModel =
            SyiPaymentConfirmationModel(resources, paymentService, syiService, applicationSettings)

    @Provides
    @Named("SYI")
    internal fun providePaymentDibsModel1(
            paymentService: PaymentService,
            applicationSettings: ApplicationSettings): PaymentDibsModel =
            SyiPaymentDibsModel(paymentService, applicationSettings)

    @Provides
    @Named("SYI")
    internal fun providePaymentSaveCardModel1(
            paymentService: PaymentService,
            jsonHelper: JsonHelper): PaymentSaveCardModel =
            SyiPaymentSaveCardModel(paymentService, jsonHelper)

    @Provides
    @Singleton
    internal fun providePaymentModelFactory(shippingService: ShippingServiceBff): PaymentModelFactory =
            DbaPaymentModelFactory(shippingService)
}
