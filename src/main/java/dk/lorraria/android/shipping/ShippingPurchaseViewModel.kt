/*
 * Runs a step-by-step shipping purchase wizard. It keeps the user's choices as mutable fields:
 * sender, receiver, weight, offer, package dimension, delivery type, drop point and accepted
 * terms. It loads options, offers, delivery types and a review from ShippingService inside uiJob
 * blocks and publishes the results through LiveData fields, most of them wrapped in Event.
 * clickNext and clickPrev move wizardPage, then pushWizardState recomputes the button texts and
 * whether Next is enabled. Each loader needs state filled by an earlier step, so the expected
 * order is onFirstLoad, onLoadPackageOptions, loadOffers, onLoadDeliveryType, then onLoadReview.
 * Failures go to showError.
 */
package dk.lorraria.android.shipping

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.AcceptedDimensionsDto
import dk.lorraria.android.api.model.shipping.ShippingCreateRequestDto
import dk.lorraria.android.api.model.shipping.ShippingCreateResponseDto
import dk.lorraria.android.api.model.shipping.ShippingDeliveryOptionDto
import dk.lorraria.android.api.model.shipping.ShippingDropPointDto
import dk.lorraria.android.api.model.shipping.ShippingOfferDto
import dk.lorraria.android.api.model.shipping.ShippingOffersResponseDto
import dk.lorraria.android.api.model.shipping.ShippingOptionsResponseDto
import dk.lorraria.android.api.model.shipping.ShippingPersonDto
import dk.lorraria.android.api.model.shipping.ShippingPersonInputDto
import dk.lorraria.android.api.model.shipping.ShippingReviewDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.decimalNumberToInt
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.extensions.validateField
import dk.lorraria.android.payment.ReepaySharedViewModel
import dk.lorraria.android.services.ShippingService
import dk.lorraria.android.shipping.dto.ShippingDeliveryTypeSelectionUiDto
import dk.lorraria.android.shipping.dto.ShippingDropPointSelectionUiDto
import dk.lorraria.android.shipping.dto.ShippingOffersSelectionUiDto
import dk.lorraria.android.shipping.dto.ShippingPackageSelectionUiDto
import dk.lorraria.android.shipping.dto.ShippingStateUiDto
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryShippingPurchase
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.tracking.pulse.Pulse
import dk.dallatec.androidutil.tracking.pulse.PulseFormBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import dk.dallatec.androidutil.tracking.pulse.model.OfferItem
import dk.dallatec.androidutil.tracking.pulse.model.Offering
import app.shipping.callbacks.createShippingRequest
import events.sendEvent
import helpers.offerItemId
import helpers.postEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import javax.inject.Inject

/**
 * Holds the data related to shipping purchase form, and communicates with the ShippingService.
 */

class ShippingPurchaseViewModel @Inject constructor(
    internal val shippingService: ShippingService,
    internal val resources: Resources
) :
    ViewModel() {

    /**
     * Holds all required inputs for the Shipping use case
     */
    var listingPostId: String? = null
    /**
     * Cached result of the first options call: onLoadPackageOptions only fetches while this is
     * null, and onFirstLoad clears it to force a fresh fetch.
     */
    var shippingOptions: ShippingOptionsResponseDto? = null
    /**
     * onPaymentSuccess needs its shippingId to navigate to the receipt; without it the user sees
     * the after-payment error instead.
     */
    var shippingCreateResponse: ShippingCreateResponseDto? = null
    /**
     * Index compared against ShippingPurchasePage values; onFirstLoad sets it back to 0.
     */
    var wizardPage: Int = 0
    /**
     * Defaults to the first weight range when options load; loadOffers refuses to run while it is
     * null.
     */
    var weightId: String? = null
    var sender: ShippingPersonDto? = null
    var receiver: ShippingPersonDto? = null
    var providerId: String? = null
    /**
     * Package size of the chosen offer, required by the delivery and review calls; it is separate
     * from packageSizeId, which comes from the dimension page.
     */
    var selectedPackageSizeId: String? = null
    var selectedDeliveryId: String? = null
    /**
     * Only set by onPackageDimensionSelected; it gates Next on the package size page and goes into
     * the review request even when null.
     */
    var packageSizeId: String? = null
    var dropPointId: String? = null
    /**
     * One flag per terms entry of the review; onLoadReview rebuilds it as all false when the count
     * differs, and onOfferSelected empties it when the provider changes.
     */
    var termsChecked: MutableList<Boolean> = mutableListOf()
    var acceptedDimensions: List<AcceptedDimensionsDto>? = null

    /**
     * Pairs the error (an exception or a message string) with the value 5000, as set by showError.
     */
    val errorMessage by lazy { MutableLiveData<Event<Pair<Any?, Int>>>() }
    val openPaymentWindow by lazy { MutableLiveData<Event<ReepaySharedViewModel.PaymentInfoSharedDto>>() }

    /**
     * Not wrapped in Event, so a new observer receives the latest button state again.
     */
    val updateWizardState by lazy { MutableLiveData<ShippingStateUiDto>() }
    val updatePackageSelection by lazy { MutableLiveData<Event<ShippingPackageSelectionUiDto>>() }
    val updateSender by lazy { MutableLiveData<Event<ShippingPersonDto>>() }
    val updateSenderCity by lazy { MutableLiveData<Event<String>>() }
    val updateReceiver by lazy { MutableLiveData<Event<ShippingPersonDto>>() }
    val updateReceiverCity by lazy { MutableLiveData<Event<String>>() }
    val updateOffers by lazy { MutableLiveData<Event<ShippingOffersSelectionUiDto>>() }
    val updatePackageDimensionList by lazy { MutableLiveData<List<AcceptedDimensionsDto>>() }
    val updatePackageDimensionId by lazy { MutableLiveData<String>() }
    val updateDeliveryTypes by lazy { MutableLiveData<Event<ShippingDeliveryTypeSelectionUiDto>>() }
    val updateSelectedDeliveryType by lazy { MutableLiveData<Event<ShippingDropPointSelectionUiDto>>() }
    val updateReview by lazy { MutableLiveData<Event<ShippingReviewDto>>() }
    val navigateToReceipt by lazy { MutableLiveData<Event<String>>() }

    /**
     * Next is disabled and its text cleared, so after an error the user can only go back; Back has
     * no text on page 0.
     */
    internal fun showError(error: Any?) {
        // Set synchronously, while the wizard state below is posted and so applied later.
        errorMessage.value = Event(Pair(error, 5000))
        updateWizardState.postValue(
            ShippingStateUiDto(
                wizardIndex = wizardPage,
                prevBtnText = if (wizardPage == 0) null else resources.getString(R.string.back),
                nextBtnText = null,
                enableBackButton = true,
                enableNextButton = false,
                hideKeyboard = true
            )
        )
    }

    /**
     * Returns true when it consumed the press by moving back one page; on the first page it
     * returns false so the caller handles the press.
     */
    fun backPressed(): Boolean {
        return if (wizardPage > ShippingPurchasePage.PACKAGE_TYPE.value) {
            clickPrev()
            true
        } else false
    }

    fun clickNext() {
        // The review page does not advance: Next there starts createShippingRequest in a uiJob and
        // leaves wizardPage and the buttons unchanged.
        if (wizardPage == ShippingPurchasePage.REVIEW.value) {
            uiJob { createShippingRequest() }
            return
        } else {
            wizardPage++
        }
        // The package size page only applies to providers that take package dimensions
        if (wizardPage == ShippingPurchasePage.PACKAGE_SIZE.value && !providerId.isDimensionProvider()) {
            // Extra step over PACKAGE_SIZE for any providerId not in DIMENSION_PROVIDERS,
            // including a null providerId.
            wizardPage++
        }
        pushWizardState(true)
    }

    fun clickPrev() {
        if (wizardPage == ShippingPurchasePage.PACKAGE_TYPE.value) {
            return
        } else {
            wizardPage--
        }
        // Mirrors clickNext: moving back onto PACKAGE_SIZE with a provider that takes no
        // dimensions steps once more.
        if (wizardPage == ShippingPurchasePage.PACKAGE_SIZE.value && !providerId.isDimensionProvider()) {
            wizardPage--
        }
        pushWizardState(true)
    }

    /**
     * Posts the button state for the current page; callers pass hidekeyboard true only when the
     * page changes.
     */
    private fun pushWizardState(hidekeyboard: Boolean) {
        val prevText = if (wizardPage == ShippingPurchasePage.PACKAGE_TYPE.value)
            null
        else
            resources.getString(R.string.back)

        val nextText =
            if (wizardPage == ShippingPurchasePage.REVIEW.value)
                resources.getString(R.string.go_to_payment)
            else
                resources.getString(R.string.txt_continue)

        // Next is enabled per page. For example, with termsChecked [true, false] on REVIEW it is
        // false, and after both are ticked it is true.
        val enableNextButton = when (wizardPage) {
            ShippingPurchasePage.SENDER.value -> sender.isPersonComplete()
            ShippingPurchasePage.RECEIVER.value -> receiver.isPersonComplete()
            ShippingPurchasePage.OFFERS.value -> providerId != null &&
                    selectedPackageSizeId != null
            ShippingPurchasePage.PACKAGE_SIZE.value -> packageSizeId != null
            // An empty terms list also keeps Next disabled, so a review with no terms cannot be
            // confirmed.
            ShippingPurchasePage.REVIEW.value -> termsChecked.isNotEmpty() &&
                    termsChecked.all { it == true }
            else -> true
        }
        updateWizardState.postValue(
            ShippingStateUiDto(
                wizardIndex = wizardPage,
                prevBtnText = prevText,
                nextBtnText = nextText,
                enableBackButton = true,
                enableNextButton = enableNextButton,
                hideKeyboard = hidekeyboard
            )
        )
    }

    /*
    Callback events
    */
    fun onWeightSelected(id: String) {
        weightId = id
    }

    fun onSenderZipCodeUpdated(zipCode: String) {
        uiJob {
            // Any zip code that is not four characters clears the city without a lookup; a
            // four-character value that is not a number also yields an empty city.
            val city = if (zipCode.length != 4) "" else getCityForZipCode(zipCode)
            // With no sender loaded, the zip code is dropped and nothing is posted.
            sender?.let { dto ->
                dto.zipCode.value = zipCode
                // State and city are pushed only when the city actually changes, so typing that
                // leaves the city the same posts nothing.
                if (city != dto.city.value) {
                    dto.city.value = city
                    pushWizardState(false)
                    postEvent(city, updateSenderCity)
                }
            }
        }
    }

    fun onSenderUpdated(name: String, email: String, phone: String, address: String) {
        // Writes into the sender's existing field holders, then recomputes Next from
        // isPersonComplete.
        sender?.let { dto ->
            dto.name.value = name
            dto.email.value = email
            dto.mobile.value = phone
            dto.address.value = address
        }
        pushWizardState(false)
    }

    fun onReceiverZipCodeUpdated(zipCode: String) {
        uiJob {

            val city = if (zipCode.length != 4) "" else getCityForZipCode(zipCode)
            receiver?.let { dto ->
                dto.zipCode.value = zipCode
                if (city != dto.city.value) {
                    dto.city.value = city
                    pushWizardState(false)
                    postEvent(city, updateReceiverCity)
                }
            }
        }
    }

    fun onReceiverUpdated(name: String, email: String, phone: String, address: String) {
        // Same as onSenderUpdated but for the receiver; does nothing to the fields if no receiver
        // is loaded.
        receiver?.let { dto ->
            dto.name.value = name
            dto.email.value = email
            dto.mobile.value = phone
            dto.address.value = address
        }
        pushWizardState(false)
    }

    fun onOfferSelected(offer: ShippingOfferDto) {
        // A different provider clears the ticked terms, so they must be accepted again after
        // onLoadReview rebuilds the list.
        if (providerId != offer.providerId) {
            termsChecked = mutableListOf()
        }
        Tracker.shippingForm.userEvent(
            DbaTrackCategoryShippingPurchase.Action.ShippingProviderSelected,
            offer.providerId
        )

        providerId = offer.providerId
        selectedPackageSizeId = offer.packageSizeId
        // The dimension list is only stored and posted for dimension providers; for others
        // acceptedDimensions keeps its previous value.
        if (providerId.isDimensionProvider()) {
            acceptedDimensions = offer.acceptedDimensions
            acceptedDimensions?.let {
                updatePackageDimensionList.postValue(it)
            }
        }
        pushWizardState(false)
    }

    fun onDeliveryTypeSelected(deliveryOption: ShippingDeliveryOptionDto) {
        // Choosing a new delivery type preselects its first drop point (null if it has none);
        // re-selecting the same type keeps the user's drop point.
        if (deliveryOption.id != selectedDeliveryId)
            dropPointId = deliveryOption.dropPoints?.dropPoints?.firstOrNull()?.id
        Tracker.shippingForm.userEvent(
            DbaTrackCategoryShippingPurchase.Action.ShippingDeliveryTypeSelected,
            deliveryOption.id
        )
        selectedDeliveryId = deliveryOption.id
        pushWizardState(false)
        // Tells the UI which delivery option and drop point to show as selected, after the button
        // state is posted.
        updateSelectedDeliveryType.postValue(
            Event(
                ShippingDropPointSelectionUiDto(
                    deliveryOption,
                    dropPointId
                )
            )
        )
    }

    fun onDropPointSelected(dropPointDto: ShippingDropPointDto) {
        dropPointId = dropPointDto.id
        pushWizardState(false)
    }

    fun onPackageDimensionSelected(packageSizeId: String) {
        this.packageSizeId = packageSizeId
        updatePackageDimensionId.postValue(packageSizeId)
        pushWizardState(false)
    }

    fun onTermsClicked(position: Int) {
        // Toggles one terms flag; a position outside the current list throws
        // IndexOutOfBoundsException.
        termsChecked[position] = !termsChecked[position]
        pushWizardState(false)
    }

    fun onPaymentSuccess() {
        // Navigates to the receipt with the shipping id; with no create response or no id, it
        // shows the after-payment error.
        shippingCreateResponse?.shippingId?.let {
            sendEvent(it, navigateToReceipt)
        } ?: run {
            showError(resources.getString(R.string.shipping_error_after_payment))
        }
    }

    fun onFirstLoad(listingPostIdIn: String?) {
        // Resets the wizard for a new listing. sender and receiver are replaced by the next
        // onLoadPackageOptions because shippingOptions is null again. packageSizeId, termsChecked
        // and acceptedDimensions keep their values.
        this.listingPostId = listingPostIdIn
        shippingOptions = null
        shippingCreateResponse = null
        wizardPage = 0
        weightId = null
        providerId = null
        selectedPackageSizeId = null
        selectedDeliveryId = null
        dropPointId = null
    }

    fun onLoadPackageOptions() {
        uiJob {
            try {
                // Fetch only once per onFirstLoad, so going back to this page keeps the user's
                // sender, receiver and weight edits.
                if (shippingOptions == null) {
                    shippingOptions = shippingService.getOptions(listingPostId)
                    shippingOptions?.let {
                        sender = it.sender
                        receiver = it.receiver
                        weightId =
                            it.packageSelection?.weightRanges?.options?.firstOrNull()?.id
                    }
                }
                // Pushed even when cached, so the buttons match this page on every load.
                pushWizardState(false)
                shippingOptions?.let {
                    // The UI gets an empty id when there are no weight ranges, because weightId is
                    // then null.
                    updatePackageSelection.value = Event(
                        ShippingPackageSelectionUiDto(
                            it.packageSelection,
                            weightId ?: ""
                        )
                    )
                }
            } catch (e: Exception) {
                // A failing options call leaves shippingOptions null, so the next load tries the
                // network again.
                showError(e)
            }
        }
    }

    fun onLoadSender() {
        sender?.let {
            updateSender.postValue(Event(it))
        } ?: run {
            showError(resources.getString(R.string.dialog_error_unknown))
        }
    }

    fun onLoadReceiver() {
        receiver?.let {
            updateReceiver.postValue(Event(it))
        } ?: run {
            showError(resources.getString(R.string.dialog_error_unknown))
        }
    }

    fun loadOffers() {
        uiJob {
            try {

                // Local copy so the null check holds through the suspending calls below.
                val weightId = weightId
                if (weightId == null) {
                    showError(resources.getString(R.string.dialog_error_unknown))
                    return@uiJob
                }

                val offerTask = async {
                    shippingService.getOffers(
                        weightId,
                        sender?.address?.value,
                        sender?.zipCode?.value,
                        receiver?.address?.value,
                        receiver?.zipCode?.value
                    )
                }
                // A null offers response ends the job with a generic error.
                val offerResult = offerTask.await() ?: return@uiJob showError(resources.getString(R.string.dialog_error_unknown))

                // Drops a provider that is no longer offered, then a single offer is picked
                // automatically. For example, with "A" chosen and offers now only [B], the
                // provider becomes B with B's package size.
                resetSelectedProviderIfGone(offerResult)
                if (offerResult.offers.size == 1) {
                    providerId = offerResult.offers.firstOrNull()?.providerId
                    selectedPackageSizeId = offerResult.offers.firstOrNull()?.packageSizeId
                }
                updateOffers.postValue(
                    Event(
                        ShippingOffersSelectionUiDto(
                            offerResult,
                            providerId
                        )
                    )
                )
                // Tracks the shown providers after the UI update, so a tracking failure still
                // reaches the catch and shows an error.
                sendPulseEventShowProviders(offerResult.offers)
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun onLoadDeliveryType() {
        uiJob {
            try {
                // All five values are needed by getDelivery; any missing one shows a generic error
                // instead of calling it.
                if (receiver == null
                    || receiver?.address?.value == null || receiver?.zipCode?.value == null
                    || providerId == null || selectedPackageSizeId == null
                ) {
                    showError(resources.getString(R.string.dialog_error_unknown))
                    return@uiJob
                }

                val optionResult = shippingService.getDelivery(
                    receiver?.address?.value!!,
                    receiver?.zipCode?.value!!,
                    providerId!!,
                    selectedPackageSizeId!!
                ) ?: return@uiJob showError(resources.getString(R.string.dialog_error_unknown))
                // Keeps the earlier delivery type if it is still offered, else picks the first.
                // Through onDeliveryTypeSelected, the earlier drop point survives only in the
                // first case.
                val selectedDelivery = optionResult.options.find { it.id == selectedDeliveryId }
                if (selectedDelivery != null) {
                    onDeliveryTypeSelected(selectedDelivery)
                } else {
                    // With no options at all nothing is selected, and selectedDeliveryId keeps its
                    // old value or the UI gets an empty id.
                    val delivery = optionResult.options.firstOrNull()
                    if (delivery != null) {
                        onDeliveryTypeSelected(delivery)
                    }
                }

                updateDeliveryTypes.value = Event(
                    ShippingDeliveryTypeSelectionUiDto(
                        optionResult,
                        selectedDeliveryId ?: ""
                    )
                )
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /**
     * Loads the review data
     */
    fun onLoadReview() {
        uiJob {
            try {

                // Local values shadow the fields; createShippingPersonDto returns null for an
                // incomplete person, which fails the guard below.
                val sender = createShippingPersonDto(sender)
                val receiver = createShippingPersonDto(receiver)

                if (sender == null || receiver == null
                    || selectedPackageSizeId == null || providerId == null
                    || selectedDeliveryId == null
                ) {
                    showError(resources.getString(R.string.dialog_error_unknown))
                    return@uiJob
                }

                val optionResult = shippingService.createReview(
                    ShippingCreateRequestDto(
                        sender,
                        receiver,
                        selectedPackageSizeId!!,
                        selectedDeliveryId!!,
                        dropPointId,
                        providerId!!,
                        packageSizeId
                    )
                )

                // Rebuilt only when the count differs, so returning to the review with the same
                // terms keeps earlier ticks.
                if (termsChecked.size != optionResult.termsAndConditionsArray.size) {
                    termsChecked = MutableList(optionResult.termsAndConditionsArray.size) { false }
                }

                updateReview.value = Event(optionResult)

                // Pushed after terms are sized, so Next reflects the current ticks.
                pushWizardState(false)
            } catch (e: java.lang.Exception) {
                showError(e)
            }
        }
    }

    /**
     * Converts a person to the request shape only when isPersonComplete passes. A non-numeric zip
     * code becomes 0, for example "8000" gives 8000 but "80a0" gives 0.
     */
    internal fun createShippingPersonDto(dto: ShippingPersonDto?): ShippingPersonInputDto? {
        return if (dto != null && dto.isPersonComplete()) {
            val name = dto.name.value ?: ""
            val address = dto.address.value ?: ""
            val zipCode = dto.zipCode.value?.toIntOrNull() ?: 0
            val city = dto.city.value ?: ""
            val email = dto.email.value ?: ""
            val mobile = dto.mobile.value ?: ""

            ShippingPersonInputDto(
                name,
                address,
                zipCode,
                city,
                email,
                mobile
            )
        } else {
            null
        }
    }

    /**
     * Resolves a city for a zip code, with an empty result for a non-numeric code or a failed
     * lookup.
     */
    private suspend fun getCityForZipCode(zipCode: String): String {
        return try {
            ((zipCode.toIntOrNull()?.let { shippingService.getLocationByZipCode(it).city }) ?: "")
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine still stops it instead of being treated as a
            // failed lookup.
            throw e
        } catch (e: Exception) {
            ""
        }
    }

    private fun resetSelectedProviderIfGone(shippingOffersDto: ShippingOffersResponseDto) {
        // True when no offer carries the current providerId, which includes an empty offers list.
        val isDeadProvider = shippingOffersDto.offers.none { providerId == it.providerId }
        if (isDeadProvider) {
            providerId = null
            selectedPackageSizeId = null
        }
    }

    companion object {
        /**
         * Provider ids that get the package size page; they are matched case-insensitively.
         */
        private val DIMENSION_PROVIDERS = listOf("Instabox")

        // Does the given provider support user-input package size?
        private fun String?.isDimensionProvider(): Boolean =
            DIMENSION_PROVIDERS.any { it.equals(this, ignoreCase = true) }

        /**
         * True only when the person exists and all six fields pass validateField; it gates Next on
         * the sender and receiver pages and building the review request.
         */
        private fun ShippingPersonDto?.isPersonComplete(): Boolean {
            return this != null && name.validateField() && email.validateField() &&
                    mobile.validateField() && address.validateField() &&
                    zipCode.validateField() && city.validateField()
        }
    }

    /**
     * Sends one View event listing each shown offer; a price that decimalNumberToInt cannot
     * convert is reported as 0.
     */
    private fun sendPulseEventShowProviders(providers: List<ShippingOfferDto>) {
        val viewForm = PulseFormBuilder.createShippingViewForm(
            Pulse.Object.Form.StepName.OfferSelection,
            Offering(
                action = Offering.Action.View,
                items = providers
                    .map {
                        OfferItem(
                            id = offerItemId(it.title, it.packageSizeId),
                            name = it.title,
                            displayedPrice = it.displayPrice.decimalNumberToInt() ?: 0
                        )
                    }.toTypedArray()
            )
        )
        PulseTracker.trackEvent(Pulse.EventType.View, viewForm)
    }

    internal fun sendPulseEventSubmit() {
        // Takes the chosen offer from the last posted offers without consuming the event; if none
        // matches providerId, the item has an empty name and price 0.
        val selectedOffer = updateOffers.value?.peekContent()?.dto?.offers
            ?.find { it.providerId == providerId }
        val submitForm = PulseFormBuilder.createShippingViewForm(
            Pulse.Object.Form.StepName.Submit,
            Offering(
                "ShippingForm",
                Offering.Action.Selection,
                arrayOf(
                    OfferItem(
                        offerItemId(selectedOffer?.title, selectedOffer?.packageSizeId),
                        selectedOffer?.title ?: "",
                        selectedOffer?.displayPrice?.decimalNumberToInt() ?: 0
                    )
                )
            )
        )
        // Sent with the View event type, like the provider list, but with the Submit step and a
        // Selection action.
        PulseTracker.trackEvent(Pulse.EventType.View, submitForm)
    }
}
