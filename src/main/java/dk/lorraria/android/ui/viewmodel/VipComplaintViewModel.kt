/*
 * Runs a listing complaint flow. init starts a complaint and then either posts the server's first
 * validation message as creationError or builds reason and message field models and publishes them
 * via contentLoaded. onConfirm relies on a prior successful init for the stored listing id and
 * fields; it validates them, sends the complaint, tracks the result and signals complaintSent or
 * field errors. Progress is toggled around the server calls, and exceptions go to ErrorReporter
 * with errorMessage.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.followees.listeners.ErrorReporter
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.ui.util.VipTrackingData
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.CreateListingComplaintRequest
import javax.inject.Inject

class VipComplaintViewModel
@Inject constructor(
        private val listingService: ListingService,
        private val resources: Resources
) : ViewModel() {

    // These three fields are filled by init, and the reason and message fields only on success;
    // onConfirm treats a null as invalid input.
    private var reasonField: FieldModel? = null
    private var messageField: FieldModel? = null
    private var listingId: String? = null

    val creationError = MutableLiveData<Event<String>>()
    val errorMessage: MutableLiveData<Event<Any>> by lazy { MutableLiveData<Event<Any>>() }
    val showProgress: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val contentLoaded = MutableLiveData<Event<Pair<FieldModel, FieldModel>>>()
    val complaintSent = MutableLiveData<Event<Boolean>>()
    val showFieldErrors = MutableLiveData<Event<Boolean>>()

    fun init(listingIdInit: String) {
        uiJob {
            try {
                listingId = listingIdInit
                showProgress.postValue(Event(true))
                // The !! turns a null response into an exception, so the catch below hides
                // progress and reports it.
                val response = listingService.startListingComplaint(listingIdInit)!!
                showProgress.postValue(Event(false))

                // Only the first validation error is checked, and only if it has a message; an
                // empty list or a message-less error falls through to building the fields.
                val error = response.validationErrors.getOrNull(0)
                val errorMessage: String? = error?.message
                if (error != null && errorMessage != null) {
                    creationError.postValue(Event(errorMessage))
                } else {
                    val reason = FieldModelFactory.create(
                            resources.getString(R.string.vip_complaint_reason),
                            response.complaintTypes
                    )
                    val message = FieldModelFactory.create(
                            resources.getString(R.string.vip_complaint_message),
                            response.message
                    )
                    reasonField = reason
                    messageField = message
                    contentLoaded.value = Event(Pair(reason, message))
                }
            } catch (ex: Exception) {
                showProgress.postValue(Event(false))
                ErrorReporter.report(ex, errorMessage)
            }
        }
    }

    fun onConfirm() {
        uiJob {
            try {
                val reason = reasonField
                val message = messageField
                // A missing listing id or any missing or invalid field stops the send and only
                // asks the view to show field errors.
                if (listingId == null
                        || reason == null || !reason.isValid()
                        || message == null || !message.isValid()) {
                    showProgress.postValue(Event(false))
                    showFieldErrors.postValue(Event(true))
                } else {
                    showProgress.postValue(Event(true))
                    // valueIdNumber is converted with toInt to the Int id the request takes.
                    val reasonId: Int = reason.valueIdNumber.toInt()
                    val text: String = message.value
                    val request = CreateListingComplaintRequest(reasonId, text)
                    listingService.createListingComplaint(listingId!!, request)
                    // The success event is tracked only when createListingComplaint returns
                    // without throwing; a failure skips it and reaches the fail event below.
                    EcgTracker.trackUserEvent("ReportListing", "ReportListingSendSuccess", null, VipTrackingData.trackingData?.gtm)

                    showProgress.postValue(Event(false))
                    complaintSent.postValue(Event(true))
                }
            } catch (ex: Exception) {
                // The exception text goes out as the event label, with the same gtm data when
                // VipTrackingData holds any.
                EcgTracker.trackUserEvent("ReportListing", "ReportListingSendFail", ex.toString(), VipTrackingData.trackingData?.gtm)

                showProgress.postValue(Event(false))
                ErrorReporter.report(ex, errorMessage)
            }
        }
    }
}
