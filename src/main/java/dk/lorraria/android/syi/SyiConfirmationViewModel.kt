/*
 * Drives the payment confirmation screen for a listing. The host calls setData, then onLoad
 * publishes the price button text, terms and payment items, and each later user action or payment
 * result is reported to the view as a one-shot Event on one of the LiveData fields. The terms
 * checkbox gates the pay button. onPayClicked registers the running subscription with SyiService
 * before asking the view to open the payment window, and handlePaymentSuccess fetches the receipt
 * once payment returns. Errors are posted either as a resource string or as the caught exception.
 */
package dk.lorraria.android.syi

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiPaymentCompletedDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.formatTermsLegalLinks
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.payment.ReepayPaymentError
import dk.lorraria.android.payment.ReepayPaymentErrorType
import dk.lorraria.android.payment.ReepaySharedViewModel
import dk.lorraria.android.services.SyiService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiPaymentItemDto
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class SyiConfirmationViewModel @Inject constructor(
        private val syiService: SyiService,
        @Named("paymentConfirmationPriceTotal") private val priceFormatter: NumberFormatter,
        private val applicationSettings: ApplicationSettings,
        private val resources: Resources
) : ViewModel() {

    /**
     * Both stay null until setData is called; every action checks them and posts the unknown-error
     * message if either is missing.
     */
    private var paymentInfo: PaymentInfoDto? = null
    private var confirmationDto: SyiConfirmationDto? = null
    /**
     * setData resets this to false, so the terms must be checked again for each new set of data
     * before the pay button is enabled.
     */
    private var termsAccepted = false
    /**
     * Replaced by setData. It is used as the stage name when tracking begins and is passed along
     * with the payment info.
     */
    private var trackingName: String = "PostAdPaid"

    /**
     * Holds either a String message or a caught Exception, hence the Any type.
     */
    val errorMessage by lazy { MutableLiveData<Event<Any>>() }
    val updateUi by lazy { MutableLiveData<Event<SyiConfirmationUiDto>>() }
    val closeView by lazy { MutableLiveData<Event<Boolean>>() }
    val showReceipt by lazy { MutableLiveData<Event<SyiPaymentCompletedDto>>() }
    val showMyListings by lazy { MutableLiveData<Event<Boolean>>() }
    val setPayButtonEnabledState by lazy { MutableLiveData<Event<Boolean>>() }
    val openPaymentWindow by lazy {
        MutableLiveData<Event<ReepaySharedViewModel.PaymentInfoSharedDto>>()
    }

    fun handlePaymentFailure(error: ReepayPaymentError) {
        when (error.errorType) {
            // A user abort closes the screen without an error; every other error type shows the
            // generic payment error text.
            ReepayPaymentErrorType.AbortedByUser -> closeView.value = Event(true)
            else -> errorMessage.value = Event(
                    resources.getString(R.string.payment_error))
        }
    }

    fun handlePaymentSuccess() {
        uiJob {
            try {
                if (paymentInfo != null && confirmationDto != null) {
                    val paymentId = paymentInfo?.paymentId
                    val syiId = confirmationDto?.syiId
                    // If the listing stored in settings as existingSyi is the one just paid for,
                    // it is cleared before the receipt is fetched.
                    val syi = applicationSettings.existingSyi
                    if (syi != null && syi == syiId) {
                        applicationSettings.removeExistingSyi()
                    }
                    // A null id makes the !! throw. That exception, like any failure of this call,
                    // lands in the catch below.
                    val paymentCompletedDto = syiService.getPaymentCompleted(syiId!!, paymentId!!)
                    showReceipt.value = Event(paymentCompletedDto)
                } else {
                    errorMessage.value = Event(resources.getString(R.string.dialog_error_unknown))
                }
            } catch (error: Exception) {
                Log.error(error)
                // Any failure after a successful payment sends the user to their listings rather
                // than to the receipt.
                showMyListings.value = Event(true)
            }
        }
    }

    fun onLoad() {
        uiJob {
            try {
                EcgTracker.trackScreenView("OrderConfirm")
                val confirmationDto = this@SyiConfirmationViewModel.confirmationDto
                if (confirmationDto != null) {
                    // For example, items priced 49.0 and 20.0 total 69.0. That total is formatted
                    // by priceFormatter and inserted into the payment_confirmation_button
                    // template.
                    val totalPrice = getPriceTotal(confirmationDto.items)
                    val formattedPrice = String.format(
                            Locale.getDefault(),
                            resources.getString(R.string.payment_confirmation_button),
                            priceFormatter.format(totalPrice))
                    val termsText = resources.getString(R.string.payment_confirmation_terms_syi).formatTermsLegalLinks()
                    val runningSubscription = confirmationDto.runningSubscription
                    // Renewal terms are shown only when hasRunningSubscription is true. A null
                    // runningSubscription or a false flag gives null, so there is no renewal text.
                    val termsOfRenewalText = if (runningSubscription?.hasRunningSubscription == true) {
                        runningSubscription.termsOfRenewalText
                    } else {
                        null
                    }
                    updateUi.value = Event(SyiConfirmationUiDto(
                            formattedPrice,
                            termsText,
                            termsOfRenewalText,
                            confirmationDto.items))
                    // Re-publishes the stored checkbox state so the pay button matches it after
                    // the UI update.
                    setPayButtonEnabledState.value = Event(termsAccepted)
                } else {
                    errorMessage.value = Event(resources.getString(R.string.dialog_error_unknown))
                }
            } catch (e: Exception) {
                errorMessage.value = Event(e)
            }
        }
    }

    fun onPayClicked() {
        uiJob {
            try {
                val paymentInfo = paymentInfo
                val confirmationDto = confirmationDto
                if (paymentInfo != null && confirmationDto != null) {
                    // Tracking begins before the service call, so the stage is started even when
                    // the subscription call throws.
                    EcgTracker.trackUserEventStage("OrderConfirm", trackingName).begin()
                    // The payment window event is sent only after this call returns. If it throws,
                    // the window stays closed and the exception is posted.
                    syiService.postSyiRunningSubscription(confirmationDto.syiId, true)
                    openPaymentWindow.value = Event(ReepaySharedViewModel.PaymentInfoSharedDto(
                            paymentInfo,
                            trackingName))
                } else {
                    errorMessage.value = Event(resources.getString(R.string.dialog_error_unknown))
                }
            } catch (e: Exception) {
                errorMessage.value = Event(e)
            }
        }
    }

    fun onTermsClicked(checked: Boolean) {
        termsAccepted = checked
        setPayButtonEnabledState.value = Event(termsAccepted)
    }

    /**
     * Must run before onLoad, onPayClicked and handlePaymentSuccess; without it they post the
     * unknown-error message.
     */
    fun setData(paymentInfo: PaymentInfoDto, confirmationDto: SyiConfirmationDto, trackingName: String) {
        this.paymentInfo = paymentInfo
        this.confirmationDto = confirmationDto
        this.trackingName = trackingName
        termsAccepted = false
    }

    // Sums the prices of all payment items
    private fun getPriceTotal(items: List<SyiPaymentItemDto>): Double {
        // An empty item list gives 0.0.
        var total = 0.0
        for (item in items) {
            total += Value.of(item.price.value)
        }
        return total
    }

    /**
     * Published through updateUi. buttonText is the formatted price text, and termsOfRenewalText
     * is null when there is no running subscription.
     */
    data class SyiConfirmationUiDto(
            val buttonText: String,
            val termsText: String,
            val termsOfRenewalText: String?,
            val paymentItems: List<SyiPaymentItemDto>)
}
