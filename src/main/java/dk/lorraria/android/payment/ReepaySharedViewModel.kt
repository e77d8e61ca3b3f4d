/*
 * Holds payment data and outcomes shared between screens: one side publishes the payment info, the
 * other publishes success or failure. Each value is wrapped in an Event and exposed as a
 * MutableLiveData created lazily on first access.
 */
package dk.lorraria.android.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.architecture.Event
import javax.inject.Inject

/*
    This view model is used to share some payment specific values
 */
class ReepaySharedViewModel @Inject constructor():ViewModel() {

    data class PaymentInfoSharedDto(val paymentInfoDto: PaymentInfoDto,val trackingName:String)

    private val spaymentInfoLazy=lazy { MutableLiveData<Event<PaymentInfoSharedDto>>() }
    val paymentInfo by spaymentInfoLazy

    private val spaymentFailureLazy=lazy { MutableLiveData<Event<ReepayPaymentError>>() }
    val paymentFailure by spaymentFailureLazy

    private val spaymentSuccessLazy=lazy { MutableLiveData<Event<Boolean>>() }
    val paymentSuccess by spaymentSuccessLazy


    fun setPaymentFailure(error: ReepayPaymentError){
        paymentFailure.postValue(Event(error))
    }

    fun setPaymentInfo(info: PaymentInfoSharedDto){
        // Assigns with value, so this must run on the main thread; the postValue setters below may
        // run on any thread.
        paymentInfo.value=Event(info)
    }
    fun setPaymentSuccess(){
        paymentSuccess.postValue(Event(true))
    }

}
