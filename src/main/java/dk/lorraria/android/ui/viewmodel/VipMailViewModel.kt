/*
 * Runs the seller-mail form. Field lookups and setup go straight to VipMailModel. sendMail
 * validates the model, then inside uiJob reads name, email and message and sends them through
 * ListingService. The outcome reaches the UI only through one-shot Event LiveData fields.
 * initModel must run first, because sendMail quietly returns when the model has no adExternalId.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.model.VipMailModel
import javax.inject.Inject

class VipMailViewModel @Inject constructor(private val model: VipMailModel, private val listingService: ListingService) :
    ViewModel() {

    interface FieldPresenterRegister {
        fun addPresenter(fieldPresenter: FieldPresenter, name: VipMailModel.FieldName)
    }

    val contentLoaded = MutableLiveData<Event<Boolean>>()
    val mailSent = MutableLiveData<Event<Boolean>>()
    val showFieldErrors = MutableLiveData<Event<Boolean>>()
    /**
     * The first element of the pair is not always text: sendMail puts the caught exception object
     * itself here.
     */
    val errorMessage = MutableLiveData<Event<Pair<Any, Int>>>()
    val showProgressDialog = MutableLiveData<Event<Boolean>>()
    val hideProgressDialog = MutableLiveData<Event<Boolean>>()

    fun getField(name: VipMailModel.FieldName): FieldModel? = model.getField(name)

    fun initModel(adExternalId: String?, title: String) = model.init(adExternalId, title)

    fun onLoad() = contentLoaded.execute()

    fun sendMail() {
        // With no adExternalId, sendMail does nothing at all: no field errors, no tracking and no
        // progress dialog.
        val adExternalId = model.adExternalId ?: return
        if (model.isValid()) {
            showProgressDialog.value = Event(true)

            // Track attempt to send mail
            model.trackEmailSendAttempt()

            uiJob {
                try {
                    val name = model.getFieldValue(VipMailModel.FieldName.NAME)
                    val email = model.getFieldValue(VipMailModel.FieldName.EMAIL)
                    val message = model.getFieldValue(VipMailModel.FieldName.MESSAGE)

                    // The argument order is id, email, name, message, which differs from the order
                    // the values are read above.
                    listingService.sendSellerMailForListing(adExternalId, email, name, message)

                    model.trackEmailSent()
                    // Success and failure both emit hideProgressDialog, so the dialog shown before
                    // the job is closed on either path.
                    hideProgressDialog.value = Event(true)
                    mailSent.execute()
                } catch (error: Exception) {
                    model.trackEmailSendFailure()
                    hideProgressDialog.value = Event(true)
                    // The raw exception is passed on unchanged, paired with 5000.
                    errorMessage.value = Event(Pair(error, 5000))
                }
            }
        } else {
            // An invalid form gets no attempt tracking and no progress dialog, only the
            // field-error event.
            showFieldErrors.execute()
        }
    }
}
