/*
 * Backs the buyer's shipping request form. onLoad fetches the buyer request from ShippingService
 * and builds one FieldModel per FieldName from its receiver. onConfirm validates those fields,
 * posts a ShippingMessageInfo built from their values and reports the outcome. init must run
 * first, because onLoad only fetches once a listing id is set. UI state leaves only as Event
 * values on LiveData streams for progress, content visibility, form errors, the sent confirmation
 * and error messages, while the fields map is shared by loading, validation, request building and
 * the address and zip code listeners.
 */
package dk.lorraria.android.shipping

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.shipping.callbacks.FieldModelChangeListener
import app.shipping.callbacks.FieldModelChangeListener2
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.api.model.shipping.ShippingMessageInfo
import dk.lorraria.android.api.model.shipping.ShippingPersonInputDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.services.ShippingService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryShippingRequest
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.tracking.pulse.shippingModalSubmit
import dk.lorraria.android.util.Latch
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import javax.inject.Inject

class ShippingRequestViewModel @Inject constructor(internal val resources: Resources, private val shippingService: ShippingService) : ViewModel() {

    /**
     * Set after a load attempt that did not throw, so later onLoad calls return at once; a thrown
     * error leaves it false so onLoad can try again.
     */
    private var contentLoaded = false
    private var listingId: String? = null
    /**
     * Last buyer request from the service; only initStaticFields reads it.
     */
    private var response: RequestShippingResponse? = null

    /**
     * Each stream is created lazily on first access and carries Event wrappers; the public getters
     * below return these same instances.
     */
    private val errorMessageLive by lazy { MutableLiveData<Event<Pair<Any, Int>>>() }
    private val setContentVisibleLive by lazy { MutableLiveData<Event<Boolean>>() }
    private val showFormErrorsLive by lazy { MutableLiveData<Event<Boolean>>() }
    private val addressSentLive by lazy { MutableLiveData<Event<Boolean>>() }
    private val showProgressLive by lazy { MutableLiveData<Event<Boolean>>() }

    val addressSent: MutableLiveData<Event<Boolean>>
        get() = addressSentLive

    val errorMessage: MutableLiveData<Event<Pair<Any, Int>>>
        get() = errorMessageLive

    val setContentVisible: MutableLiveData<Event<Boolean>>
        get() = setContentVisibleLive

    val showFormErrors: MutableLiveData<Event<Boolean>>
        get() = showFormErrorsLive

    val showProgress: MutableLiveData<Event<Boolean>>
        get() = showProgressLive

    /**
     * Filled only by initStaticFields when the response has a receiver, so it is empty before a
     * successful load.
     */
    private val fields = HashMap<FieldName, FieldModel>()

    fun getField(name: FieldName): FieldModel? {
        return fields[name]
    }

    /**
     * Returns an empty string for a field not yet created, so buildRequest still works on a
     * partial or empty map.
     */
    internal fun getFieldValue(fieldName: FieldName): String {
        val model = fields[fieldName] ?: return ""
        return model.value
    }

    enum class FieldName {
        RECEIVERNAME, RECEIVERADDRESS, RECEIVERZIPCODE, RECEIVERCITY, RECEIVEREMAIL, RECEIVERMOBILE
    }

    fun onConfirm() {
        uiJob {

            // An invalid form stops here, before progress or tracking start, so nothing is sent.
            if (!isValid()) {
                showFormErrorsLive.postValue(Event(true))
                return@uiJob
            }
            showProgressLive.postValue(Event(true))
            // The same Send stage begun here is closed with success or fail below.
            Tracker.shippingRequest.userEventStage(DbaTrackCategoryShippingRequest.Action.Send).begin()
            try {
                val info = buildRequest()
                shippingService.postCreateRequestShipping(info)
                Tracker.shippingRequest.userEventStage(DbaTrackCategoryShippingRequest.Action.Send).success()
                // Posted only after postCreateRequestShipping returns without throwing.
                addressSentLive.postValue(Event(true))
                PulseTracker.trackEvent(PulseEvent.shippingModalSubmit, page = PulsePageBuilder.createPage("ShippingRequest"))

            } catch (error: Exception) {
                Tracker.shippingRequest.userEventStage(DbaTrackCategoryShippingRequest.Action.Send).fail()
                showError(error)
            } finally {
                // Runs on success and failure alike, so the progress shown above is always hidden
                // again.
                showProgressLive.postValue(Event(false))
            }
        }
    }

    fun onLoad() {
        uiJob {
            if (contentLoaded) {
                return@uiJob
            }
            // Values are assigned directly rather than posted, which LiveData only allows on the
            // main thread.
            setContentVisibleLive.value = Event(false)
            showProgressLive.value = Event(true)
            try {
                var initialized = false
                // Without init having set a listing id, the service is not called and an unknown
                // error is shown instead; contentLoaded still becomes true, so later calls do not
                // retry.
                if (listingId != null) {
                    response = shippingService.getShippingBuyerRequest()
                    initStaticFields()
                    setContentVisibleLive.value = Event(true)
                    initialized = true
                }
                if (!initialized) {
                    showError(resources.getString(R.string.dialog_error_unknown))
                }
                contentLoaded = true
            } catch (error: Exception) {
                showError(error)
            } finally {
                showProgressLive.value = Event(false)
            }
        }
    }

    /**
     * Only the listing id is kept; it gates onLoad and becomes the listing number in the request.
     */
    fun init(listingIdIn: String, listingTitleIn: String, listingOwnerNameIn: String) {
        listingId = listingIdIn
    }

    /**
     * Every field's isValid is called, because the argument is evaluated before Latch.get runs;
     * with no fields the loop is skipped and the result is true.
     */
    private fun isValid(): Boolean {
        var res = true
        val latch = Latch(false)
        for (field in fields) {
            res = latch.get(res, field.value.isValid())
        }
        return res
    }

    /**
     * Uses direct assignment, so it must run on the main thread; callers pass either an Exception
     * or a String, which is paired with 5000.
     */
    internal fun showError(error: Any) {
        errorMessageLive.value = Event(Pair(error, 5000))
    }

    private fun buildRequest(): ShippingMessageInfo {
        // Listing id and zip code go through Value.parseInt with 0 as the second argument, so a
        // zip field of "2100" is sent as 2100; the other fields are sent as entered.
        return ShippingMessageInfo(
            Value.parseInt(listingId, 0), ShippingPersonInputDto(
                name = getFieldValue(ShippingRequestViewModel.FieldName.RECEIVERNAME),
                address = getFieldValue(ShippingRequestViewModel.FieldName.RECEIVERADDRESS),
                zipCode = Value.parseInt(getFieldValue(ShippingRequestViewModel.FieldName.RECEIVERZIPCODE), 0),
                city = getFieldValue(ShippingRequestViewModel.FieldName.RECEIVERCITY),
                email = getFieldValue(ShippingRequestViewModel.FieldName.RECEIVEREMAIL),
                mobile = getFieldValue(ShippingRequestViewModel.FieldName.RECEIVERMOBILE)
            )
        )
    }

    /**
     * Parses the zip code the same way buildRequest does and returns an empty string when the
     * location found has no city.
     */
    internal suspend fun getZipCodeToCity(zipCode: String): String {
        val location = shippingService.getLocationByZipCode(Value.parseInt(zipCode, 0))

        return location.city ?: ""
    }

    private fun initStaticFields() {
        val receiver = response?.receiver
        // With no receiver no fields are created, so the listener calls below do nothing and
        // isValid returns true.
        if (receiver != null) {
            fields[FieldName.RECEIVERNAME] = FieldModelFactory.create(resources.getString(R.string.shipping_field_receiver_name), receiver.name)
            fields[FieldName.RECEIVERADDRESS] = FieldModelFactory.create(resources.getString(R.string.shipping_field_receiver_address), receiver.address)
            fields[FieldName.RECEIVERZIPCODE] = FieldModelFactory.create(resources.getString(R.string.shipping_field_receiver_zipcode), receiver.zipCode)
            fields[FieldName.RECEIVERCITY] = FieldModelFactory.create(resources.getString(R.string.shipping_field_receiver_city), receiver.city)
            fields[FieldName.RECEIVEREMAIL] = FieldModelFactory.create(resources.getString(R.string.shipping_field_request_email), receiver.email)
            fields[FieldName.RECEIVERMOBILE] = FieldModelFactory.create(resources.getString(R.string.shipping_field_request_mobile), receiver.mobile)
        }

        // Each listener gets this view model; this runs once per successful load, since
        // contentLoaded blocks repeat loads.
        fields[FieldName.RECEIVERADDRESS]?.addListener(FieldModelChangeListener(this));
        fields[FieldName.RECEIVERZIPCODE]?.addListener(FieldModelChangeListener2(this));
    }

}
