/*
 * Drives a payment web page: it takes payment info, emits the payment URL to open, and sorts each
 * visited URL into success, failure, ignored, internal link or not handled. setPaymentInfo must
 * run first, because both URL handlers compare against paymentInfo's prefixes and match nothing
 * while it is null. Outcomes are tracked with EcgTracker and emitted as Event-wrapped LiveData.
 */
package dk.lorraria.android.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import deeplink.handleDeepLink
import dk.lorraria.android.Constants
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.util.UrlSchemeHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class ReepayViewModel @Inject constructor() :ViewModel(){

    var paymentInfo:PaymentInfoDto?=null
    /**
     * Tracking label used until setPaymentInfo replaces it.
     */
    var trackingName:String="PostAd"

    private val opoLazy=lazy { MutableLiveData<Event<String>>() }
    val openPaymentUrl by opoLazy

    private val oilazy=lazy { MutableLiveData<Event<String>>() }
    val openInternalUrl by oilazy


    private val spfl=lazy { MutableLiveData<Event<Boolean>>() }
    val paymentSuccess by spfl

    private val fpfl=lazy { MutableLiveData<Event<ReepayPaymentError>>() }
    val paymentFailure by fpfl


    fun setPaymentInfo(dto:ReepaySharedViewModel.PaymentInfoSharedDto){
        paymentInfo=dto.paymentInfoDto
        trackingName=dto.trackingName
        onLoad()
    }

    fun handleFailureUrl(url: String){
        val error= ReepayPaymentError.parseError(UrlSchemeHelper.extractQueryValue(url, "reason"))
        when(error.errorType){
            ReepayPaymentErrorType.AbortedByUser->{
                // A user abort is tracked as a cancel; any other reason is tracked as a failure
                // with the raw reason.
                EcgTracker.trackUserEventStage("OrderPaymentForm",trackingName,"UserAborted").cancel()
            }
            else->{
                EcgTracker.trackUserEventStage("OrderPaymentForm",trackingName,error.reason).fail()
            }
        }
        paymentFailure.value=Event(error)
    }

    fun handleCancelUrl(url: String){
        // Only a URL under the failure prefix is handled; a cancel on any other URL is ignored.
        if(paymentInfo?.failureUrl?.let { url.startsWith(it) }==true){
            handleFailureUrl(url)
        }
    }

    fun handleUrl(url:String): Boolean {
        Log.debug("handleUrl: $url")
        // Returns true when the URL is consumed here. Failure is checked before success, so a URL
        // matching both prefixes counts as a failure.
        return if (paymentInfo?.failureUrl?.let { url.startsWith(it) } == true) {
            handleFailureUrl(url)
            true
        }
        else if (paymentInfo?.successUrl?.let { url.startsWith(it) } == true) {
            EcgTracker.trackUserEventStage("OrderPaymentForm",trackingName).success()
            paymentSuccess.value = Event(true)
            true
        }
        // Unsupported URLs are consumed without further handling
        else if(Constants.DeepLinking.NOT_SUPPORTED_URLS.any { url.contains(it) }){
             true
        }else if (url.startsWith("https://info.lorraria.dk") || url.startsWith("https://www.lorraria.dk/log-ind/brugervilkaar") ) {
            url.handleDeepLink(openInternalUrl)
            true
        } else
            false
    }

    fun onLoad(){
        paymentInfo?.let {
            EcgTracker.trackScreenView("OrderPaymentForm")
            // Reaches openPaymentUrl through its Lazy holder and assigns with value, so this must
            // run on the main thread.
            opoLazy.value?.value=Event(it.paymentUrl)
        }
    }


    fun trackBackNavigation() {
        EcgTracker.trackUserEventStage("OrderPaymentForm",trackingName,"Cancelled").cancel()
    }

}
