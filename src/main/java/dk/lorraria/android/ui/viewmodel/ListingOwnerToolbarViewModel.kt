/*
 * Runs the owner toolbar on a listing detail screen. onLoad stores the listing's id, its ownership
 * flag and its display data, and every later action reads those fields, so onLoad must run first.
 * Button handlers turn presses into service calls, tracking events and LiveData events that the
 * screen observes. Changes such as activation and auto-renewal run inside uiJob, hide the progress
 * dialog and call reload. Their failures hide the dialog and go through showError. Deletion and
 * upsell follow the same try/catch pattern but end in vipDeleted or a payment navigation event
 * instead of a reload.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.vip.SyiAllowedListingActionsDto
import dk.lorraria.android.api.model.vip.VipDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.getStatisticsUrl
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.services.SyiService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryVip
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.tracking.pulse.classifiedAdBannerClick
import dk.lorraria.android.tracking.pulse.shippingForm
import dk.lorraria.android.ui.dto.ListingSoldState
import dk.lorraria.android.ui.dto.VipDisplayDto
import dk.lorraria.android.ui.syi.SyiConfiguration
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

import listeners.postUrlEvent
import app.coroutines.LoadAllowedActions
import app.coroutines.LoadListing

import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.VipUpsellDto

import javax.inject.Inject

class ListingOwnerToolbarViewModel @Inject constructor(
    internal val listingService: ListingService,
    private val syiService: SyiService,
    private val loginProvider: LoginProvider,
    private val appStateManager: IAppStateManager
) : ViewModel() {

    /**
     * Bundles the started payment with the upsell confirmation it belongs to; onUpSell always sets
     * trackingName to "FeatureAdPaid".
     */
    data class PaymentConfirmationUiDto(
        val paymentInfoDto: PaymentInfoDto,
        val syiConfirmationDto: SyiConfirmationDto,
        val trackingName: String
    )

    /**
     * Every Firebase event in this class goes through this one tracker, labelled "sVIP".
     */
    private val tracker: DbaTrackCategoryVip = Tracker.vip("sVIP")

    /**
     * Stays null until onLoad, so titles and tracking data read from it fall back to empty or null
     * before then.
     */
    internal var vipDisplay: VipDisplayDto? = null

    /**
     * Set only through setUpsell; onUpSell stops at once while this is null.
     */
    private var upsell: VipUpsellDto? = null

    var setLotAvailable = MutableLiveData<Event<Boolean>>()
    val showProgressDialog = MutableLiveData<Event<Boolean>>()
    var showLotLoading = MutableLiveData<Event<Boolean>>()
    /**
     * Each error is paired with 5000 in showError.
     */
    val errorMessage = MutableLiveData<Event<Pair<Any?, Int>>>()
    val navigateToSyiWithConfiguration = MutableLiveData<Event<SyiConfiguration>>()
    val navigateToSyiRepost = MutableLiveData<Event<String>>()
    var showActivationDialog = MutableLiveData<Event<String>>()
    var showDeactivationDialog = MutableLiveData<Event<String>>()
    var showDeleteDialog = MutableLiveData<Event<String>>()
    val navigateToPaymentConfirmation = MutableLiveData<Event<PaymentConfirmationUiDto>>()
    val navigateToAdStatistics = MutableLiveData<Event<String>>()
    val navigateToShippingWizard = MutableLiveData<Event<Boolean>>()
    val showShippingNudgeDialog = MutableLiveData<Event<Boolean>>()
    /**
     * The Runnable carries the pending deletion, so the observer decides when performDeleteListing
     * actually runs.
     */
    val showShippingNudgeDialogWhenDeleting =
        MutableLiveData<Event<Runnable>>()
    var setListing = MutableLiveData<Event<VipDto>>()
    var setListingOwnerToolbarViews = MutableLiveData<Event<SyiAllowedListingActionsDto>>()
    var vipDeleted = MutableLiveData<Event<Boolean>>()
    /**
     * Together with ownedByUser, filled only by onLoad; actions that need an id silently skip
     * while it is null.
     */
    private var listingExternalId: String? = null
    private var ownedByUser = false

    /**
     * setLotAvailable is emitted for every load, whereas the loading state and the allowed-actions
     * request happen only for owners.
     */
    fun onLoad(vipDisplayDto: VipDisplayDto) {
        this.vipDisplay = vipDisplayDto
        this.listingExternalId = vipDisplayDto.vipDto.listing.externalId
        ownedByUser = vipDisplayDto.vipDto.listing.isOwnedByUser

        setLotAvailable.value = Event(ownedByUser)
        if (ownedByUser) {
            showLotLoading.value = Event(true)
            getAllowedActions()
        }
    }

    fun setUpsell(upsell: VipUpsellDto) {
        this.upsell = upsell
    }

    /**
     * Called from onLoad only after showLotLoading has been set to true.
     */
    internal fun getAllowedActions() {
        uiJob { LoadAllowedActions(this@ListingOwnerToolbarViewModel) }
    }

    // Shows the lot loading state for owners and loads the listing again
    private fun reload() {
        // The loading state is shown for owners even when the id is null and no reload starts.
        if (ownedByUser) {
            showLotLoading.value = Event(true)
        }
        listingExternalId?.let {
            uiJob { LoadListing(this@ListingOwnerToolbarViewModel, it) }
        }
    }

    // A missing id parses as -1; ids that are not numbers are logged and also give -1
    internal fun getListingExternalIdInt(): Int {
        // Examples: "12345" gives 12345, null gives -1, "abc" is logged and gives -1, and
        // "99999999999" overflows Int, so toInt throws NumberFormatException and it also gives -1.
        return try {
            (listingExternalId ?: "-1").toInt()
        } catch (e: NumberFormatException) {
            Log.error(e)
            -1
        }
    }

    /**
     * The page comes from the pulse part of vipDisplay's tracking data, which is null before
     * onLoad.
     */
    private fun trackPulseEvent(event: PulseEvent, name: String, target: SchemaObject) {
        PulseTracker.trackEvent(event,
            name,
            target,
            PulsePageBuilder.extractPageFromParameters(vipDisplay?.trackingData?.pulse))
    }

    fun onEdit() {
        listingExternalId?.let {
            val configuration =
                SyiConfiguration.editConfigurationForExternalId(it)
            // postValue lets this be called from any thread, and the value reaches observers on
            // the main thread.
            navigateToSyiWithConfiguration.postValue(Event(configuration))
        }
    }

    fun onRepost() {
        listingExternalId?.let {
            postUrlEvent(it, navigateToSyiRepost)
        }
    }

    fun onDeactivateClicked() {
        // The title falls back to "", so the dialog is requested even when no listing is loaded.
        showDeactivationDialog.value = Event(vipDisplay?.vipDto?.listing?.title ?: "")
    }

    fun onActivateClicked() {
        showActivationDialog.value = Event(vipDisplay?.vipDto?.listing?.title ?: "")
    }

    fun onAdStatistics() {
        listingExternalId?.let {
            postUrlEvent(getStatisticsUrl(it), navigateToAdStatistics)
        }
    }

    /**
     * Deletion tracking begins here; performDeleteListing then records the attempt and finally
     * success or fail.
     */
    fun onDeleteClicked() {
        vipDisplay?.vipDto?.let {
            tracker
                .userEventStage(DbaTrackCategoryVip.Action.DeleteAd)
                .begin()

            showDeleteDialog.value = Event(vipDisplay?.vipDto?.listing?.title ?: "")
        }
    }

    fun activateListing() {
        showProgressDialog.execute()
        // The tracking event is sent before the id check, so it is recorded even when the id is
        // null and no request is made.
        tracker.userEvent(DbaTrackCategoryVip.Action.ActivateAd, null, vipDisplay?.trackingData?.gtm)

        val externalId = listingExternalId ?: return
        uiJob {
            try {
                listingService.activateListing(externalId)
                showProgressDialog.postValue(Event(false))
                // The progress dialog is hidden before reload starts, so only the lot loading
                // state shows while refetching.
                reload()
            } catch (e: Exception) {
                showProgressDialog.postValue(Event(false))
                showError(e)
            }
        }
    }

    fun deactivateListing() {
        showProgressDialog.execute()
        tracker.userEvent(DbaTrackCategoryVip.Action.DeactivateAd, null, vipDisplay?.trackingData?.gtm)

        val externalId = listingExternalId ?: return
        uiJob {
            try {
                listingService.deactivateListing(externalId)
                // Unlike activation, reload is started before the progress dialog is hidden.
                reload()
                showProgressDialog.execute(false)
                // The shipping nudge is requested only when a listing has been loaded.
                if (vipDisplay?.vipDto != null) {
                    showShippingNudgeDialog.execute()
                }
            } catch (e: Exception) {
                showProgressDialog.execute(false)
                showError(e)
            }
        }
    }

    /**
     * Chains three calls: continue the SYI flow for this listing, post the upsell for the upsell's
     * productId, then start payment with the confirmation's currentPaymentId, and navigate with
     * both results.
     */
    fun onUpSell() {
        uiJob {
            try {
                val upsellDto = upsell ?: return@uiJob
                val productType = upsellDto.productId ?: return@uiJob
                showProgressDialog.postValue(Event(true))
                tracker.systemEvent(DbaTrackCategoryVip.Action.LotUpseelShown,
                    null,
                    vipDisplay?.trackingData?.gtm)
                // A missing or non-numeric id still reaches the service here as -1.
                val listingId = getListingExternalIdInt()
                val syiResponse = syiService.getContinueSyiWithExternalId(listingId)

                val syiId = syiResponse.syi.syiId ?: return@uiJob
                val response = syiService.postSyiUpSell(syiId, SyiUpsellRequest(productType))
                tracker.systemEvent(DbaTrackCategoryVip.Action.LotUpseelTouched,
                    null,
                    vipDisplay?.trackingData?.gtm)
                showProgressDialog.postValue(Event(false))

                // The payment id comes from the upsell response, so this call must follow
                // postSyiUpSell.
                val response2 = syiService.postStartPayment(syiId, response.confirmation.currentPaymentId)
                navigateToPaymentConfirmation.setValue(Event(PaymentConfirmationUiDto(response2,
                    response.confirmation,
                    "FeatureAdPaid")))
            } catch (e: Exception) {
                showProgressDialog.postValue(Event(false))
                showError(e)
            }
        }
    }

    fun performDeleteListing(listingSoldState: ListingSoldState?) {
        showProgressDialog.postValue(Event(true))

        // Reads the id from vipDisplay rather than listingExternalId, so nothing is sent before
        // onLoad.
        val externalId = vipDisplay?.vipDto?.listing?.externalId ?: return

        tracker.userEventStage(DbaTrackCategoryVip.Action.DeleteAd, null, vipDisplay?.trackingData?.gtm).attempt()
        uiJob {
            try {
                listingService.deleteListing(externalId, listingSoldState)
                // The sold state names the success event; a null state is tracked as "unknown",
                // and the Pulse event below uses the same name.
                tracker.userEventStage(DbaTrackCategoryVip.Action.DeleteAd, listingSoldState?.trackingEventName
                    ?: "unknown", vipDisplay?.trackingData?.gtm).success()

                trackPulseEvent(PulseEvent.deleteClassifiedAd,
                    listingSoldState?.trackingEventName ?: "unknown",
                    PulseTargetBuilder.createClassifiedAd(externalId))
                showProgressDialog.postValue(Event(false))
                // Observers receive true only for listings sold on DBA; any other state, null
                // included, gives false.
                vipDeleted.value = Event(listingSoldState == ListingSoldState.SoldOnDba)
            } catch (e: Exception) {
                tracker
                    .userEventStage(DbaTrackCategoryVip.Action.DeleteAd, null, vipDisplay?.trackingData?.gtm)
                    .fail()

                showProgressDialog.postValue(Event(false))
                showError(e)
            }
        }
    }

    // Listings sold on DBA show the shipping nudge first, which then runs the deletion
    fun deleteListing(listingSoldState: ListingSoldState?) {
        if (listingSoldState == ListingSoldState.SoldOnDba) {
            // With no listing loaded, a SoldOnDba deletion is dropped without any request or
            // error.
            if (vipDisplay != null) {
                showShippingNudgeDialogWhenDeleting.postValue(Event(Runnable { performDeleteListing(listingSoldState) }))
            }
        } else {
            performDeleteListing(listingSoldState)
        }
    }

    /**
     * Enabling and disabling auto-renewal share the same flow: show progress, call the service,
     * hide progress, reload; any failure hides progress and shows the error.
     */
    fun onStartAutoRenewal() {
        showProgressDialog.postValue(Event(true))
        val externalId = listingExternalId ?: return
        uiJob {
            try {
                listingService.postEnableRunningSubscription(externalId)
                showProgressDialog.postValue(Event(false))
                reload()
            } catch (e: Exception) {
                showProgressDialog.postValue(Event(false))
                showError(e)
            }
        }
    }

    fun onStopAutoRenewal() {
        showProgressDialog.postValue(Event(true))
        val externalId = listingExternalId ?: return
        uiJob {
            try {
                listingService.postDisableRunningSubscription(externalId)
                showProgressDialog.postValue(Event(false))
                reload()
            } catch (e: Exception) {
                showProgressDialog.postValue(Event(false))
                showError(e)
            }
        }
    }

    fun onShipping() {
        // Starts the shipping label tracking stage and sends a Pulse banner click aimed at the
        // shipping form before navigating.
        tracker
            .userEventStage(DbaTrackCategoryVip.Action.BuyShippingLabelLot)
            .begin()
        PulseTracker.trackEvent(PulseEvent.classifiedAdBannerClick, null,
            PulsePageBuilder.shippingForm,
            PulsePageBuilder.extractPageFromParameters(vipDisplay?.trackingData?.pulse))
        navigateToShippingWizard.execute()
    }

    /**
     * Accepts any value; only Throwables are also logged as a NonFatalException, while other
     * values just reach errorMessage.
     */
    fun showError(error: Any?) {
        errorMessage.value = Event(Pair(error, 5000))
        if (error is Throwable) {
            dk.dallatec.androidutil.Log.error(NonFatalException("Error deleting listing", error))
        }
    }
}
