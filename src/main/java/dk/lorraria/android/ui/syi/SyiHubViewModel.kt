/*
 * Runs the create-listing hub screen: it turns the state of syiModel and pictureModel into
 * one-shot Event values posted on LiveData, and it drives creating, paying for, publishing and
 * saving a listing. The screen calls onEnteringSyi with a state. That call runs onReenteringSyi to
 * push field, vehicle, classification and picture data, then pushes the text and tracking for that
 * state. onFieldModelChanged re-posts price, bundle and discount data after each edit. onCreateSyi
 * checks risk classification, validity and upload completion, in that order, before it creates the
 * listing and branches to payment or publishing. pictureModel calls back through the listener
 * registered in init, and onLeavingSyi clears that listener and may save a draft.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiReceiptDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.syi.SyiPicture
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import io.swagger.client.model.Ad
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.Vehicle
import javax.inject.Inject
import app.followees.listeners.ErrorReporter
import livedata.postEvent

/**
 * Implements PictureUpdateListener, so pictureModel can report picture changes, errors and failed
 * uploads to the overrides further down.
 */
class SyiHubViewModel @Inject constructor(
    internal val syiModel: SyiModel,
    private val pictureModel: SyiPictureModel,
    private val resources: Resources,
    private val loginProvider: LoginProvider,
    private val appStateManager: IAppStateManager
) : ViewModel(), SyiPictureModel.PictureUpdateListener {

    /**
     * Ties pictureModel to this listing's id. Automatic remote collection updates are on only for
     * NEW and CONTINUE, so EDIT and REPOST listings never update remotely on their own.
     */
    init {
        pictureModel.setSyiId(syiModel.getSyiId())
        pictureModel.setAutomaticRemotePictureCollectionUpdate(
            syiModel.state == SyiModel.State.NEW || syiModel.state == SyiModel.State.CONTINUE
        )
        // The listener is registered after the model is configured. onLeavingSyi sets it back to
        // null.
        pictureModel.listener = this
    }

    /**
     * Each LiveData is created on first access. hideVehicleInformationLazy.value and
     * hideVehicleInformation refer to the same instance.
     */
    private val showProgressDialogLazy = lazy { MutableLiveData<Event<Boolean>>() }
    /**
     * Kotlin's by on a Lazy instance reads its value, so the first read of showProgressDialog
     * creates the LiveData and every later read returns that same instance; each pair below works
     * the same way.
     */
    val showProgressDialog by showProgressDialogLazy

    private val showInformationDialogLazy = lazy { MutableLiveData<Event<String>>() }
    val showInformationDialog by showInformationDialogLazy

    private val showUserValidationLazy = lazy { MutableLiveData<Event<String>>() }
    val showUserValidation by showUserValidationLazy

    private val showPicturesLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val showPictures by showPicturesLazy

    private val showPictureUploadInProgressLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val showPictureUploadInProgress by showPictureUploadInProgressLazy

    /**
     * The Triple holds the payment info, an optional confirmation and a string, in that order.
     */
    private val showConfirmationPageLazy = lazy { MutableLiveData<Event<Triple<PaymentInfoDto, SyiConfirmationDto?, String>>>() }
    val showConfirmationPage by showConfirmationPageLazy

    private val showVipLazy = lazy { MutableLiveData<Event<Pair<Ad, SyiReceiptDto>>>() }
    val showVip by showVipLazy

    private val setSelectedPictureSrcLazy = lazy { MutableLiveData<Event<String>>() }
    val setSelectedPictureSrc by setSelectedPictureSrcLazy

    private val setPictureCountLazy = lazy { MutableLiveData<Event<Int>>() }
    val setPictureCount by setPictureCountLazy

    /**
     * Every post in this file fills the Triple as isPriced, the current state, and whether the
     * classification is a risk.
     */
    private val setIsPricedStateLazy = lazy { MutableLiveData<Event<Triple<Boolean, SyiModel.State, Boolean>>>() }
    val setIsPricedState by setIsPricedStateLazy

    private val setDiscountTextLazy = lazy { MutableLiveData<Event<String>>() }
    val setDiscountText by setDiscountTextLazy

    private val setBundleRepostTextLazy = lazy { MutableLiveData<Event<String>>() }
    val setBundleRepostText by setBundleRepostTextLazy

    private val setListingOwnerNameLazy = lazy { MutableLiveData<Event<String>>() }
    val setListingOwnerName by setListingOwnerNameLazy

    /**
     * Holds the entry state and whether the classification is a risk; it is posted once at the end
     * of each onEnteringSyi call.
     */
    private val setViewStateLazy = lazy { MutableLiveData<Event<Pair<SyiModel.State, Boolean>>>() }
    val setViewState by setViewStateLazy

    private val setIsClassificationSetLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val setIsClassificationSet by setIsClassificationSetLazy

    private val showVehicleInformationLazy = lazy { MutableLiveData<Event<Vehicle>>() }
    val showVehicleInformation by showVehicleInformationLazy

    private val hideVehicleInformationLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val hideVehicleInformation by hideVehicleInformationLazy

    /**
     * The first value says whether to show the warning and the second is the message; every false
     * post pairs it with null.
     */
    private val showClassificationRiskWarningLazy = lazy { MutableLiveData<Event<Pair<Boolean, String?>>>() }
    val showClassificationRiskWarning by showClassificationRiskWarningLazy

    private val attachLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val attach by attachLazy

    private val setupFocusLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val setupFocus by setupFocusLazy

    private val attachBundleLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val attachBundle by attachBundleLazy

    private val initMatrixFieldPresentersLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val initMatrixFieldPresenters by initMatrixFieldPresentersLazy

    private val fieldInitiatedLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val fieldInitiated by fieldInitiatedLazy

    private val initHubLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val initHub by initHubLazy

    private val showErrorLazy = lazy { MutableLiveData<Event<Exception>>() }
    val showError by showErrorLazy

    private val showErrorStateLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val showErrorState by showErrorStateLazy

    /**
     * Carries the index of the failed picture, posted by onUploadFailed and retryFailedUpload.
     */
    private val showErrorImageUploadLazy = lazy { MutableLiveData<Event<Int>>() }
    val showErrorImageUpload by showErrorImageUploadLazy
    /**
     * Every post in this file uses -1 as the Int.
     */
    private val showErrorDialogLazy = lazy { MutableLiveData<Event<Pair<Exception, Int>>>() }
    val showErrorDialog by showErrorDialogLazy

    /**
     * Becomes true once a non-empty fee message has been posted. onReenteringSyi resets it when
     * the listing was updated, so the notice can show again.
     */
    private var insertionFeeNoticeShown = false
    /**
     * Set in onFieldModelChanged only for states other than NEW and CONTINUE, and never reset in
     * this class.
     */
    private var insertionFeeNoticeDeferred = false
    /**
     * Constant false, so the risk branch in refreshClassificationRisk depends only on
     * isRiskClassification.
     */
    private val riskClassificationMessagePreviouslyDisplayed = false

    /**
     * Seeds pictureModel from the listing only while the model is not yet initiated, so later
     * calls keep the model's own list. Pictures without a default source are dropped; for example,
     * three listing pictures where one has a null source seed two.
     */
    private fun refreshPictures() {
        if (!pictureModel.initiated()) {
            val pictures: MutableList<SyiPicture> = ArrayList()
            for (picture in syiModel.getPictures()) {
                val src = SyiHelper.getDefaultPictureSrc(picture)
                if (src != null) {
                    pictures.add(SyiPicture(src, picture.pictureId, picture.epsId))
                }
            }
            pictureModel.setPictures(pictures)
        }
        val defaultPictureSrc = pictureModel.getDefaultPictureSrc()
        // An empty string stands in for a missing default picture, so observers always receive a
        // String.
        setSelectedPictureSrc.postValue(Event(defaultPictureSrc ?: ""))
        setPictureCount.postValue(Event(pictureModel.pictureCount))
    }

    fun deletePicture(index: Int) {
        // No event is posted here directly.
        uiJob {
            pictureModel.deletePicture(index)
        }
    }

    /**
     * The checks run in a fixed order, and each one that fails ends the job before creation
     * starts.
     */
    fun onCreateSyi() {
        uiJob {
            Log.breadcrumb("SYI:onCreateSyi")
            // == true treats a null risk result as no risk. A risk listing gets an authenticated
            // validation URL instead of being created.
            if (syiModel.isRiskClassification() == true) {
                EcgTracker.trackScreenView("NemIDValidation")
                loginProvider.getAuthenticatedUrl(
                    appStateManager.environmentWebUrl(Constants.DbaUrl.EidValidation),
                    onUrl = { authenticatedUrl ->
                        postEvent(authenticatedUrl, showUserValidation)
                    },
                    onError = {
                        NonFatalException("Error loading authenticated validation URL").apply {
                            Log.error(this)
                            showErrorDialog.postValue(Event(this to -1))
                        }
                    }
                )
                return@uiJob
            }
            // An invalid listing hides any progress dialog and shows the error state.
            if (!syiModel.isValid()) {
                showProgressDialog.execute(false)
                showErrorState.execute()
                return@uiJob
            }
            // Creation waits until every upload is done, and the user must trigger it again
            // afterwards.
            if (!pictureModel.isUploadDone()) {
                showPictureUploadInProgress.execute()
                return@uiJob
            }
            showProgressDialog.execute(true)
            // Both the picture collection update and createSyi fall into the same catch, which
            // hides the progress dialog before posting the error.
            try {
                pictureModel.updateSyiPicturesCollection()
                syiModel.createSyi()
                showProgressDialog.execute(false)
                // Payment and publishing each start their own uiJob after the progress dialog is
                // hidden.
                if (syiModel.requiresPayment()) {
                    onPaymentRequired()
                } else {
                    onPublishSyi()
                }
            } catch (e: Exception) {
                showProgressDialog.execute(false)
                showErrorDialog.postValue(Event(e to -1))
            }
        }
    }

    private fun onPaymentRequired() {
        uiJob {
            try {
                // loadPaymentInfo receives this ViewModel, and any exception it throws becomes an
                // error dialog.
                loadPaymentInfo(this@SyiHubViewModel)
            } catch (e: Exception) {
                showErrorDialog.postValue(Event(e to -1))
            }
        }
    }

    private fun onPublishSyi() {
        uiJob {
            showProgressDialog.execute(true)
            try {
                val published = syiModel.publishSyi()
                showProgressDialog.execute(false)
                // The VIP is shown only when both ad and receipt are present; otherwise nothing
                // follows the hidden progress dialog.
                if (published.ad != null && published.receipt != null) {
                    showVip.postValue(Event(Pair(published.ad, published.receipt)))
                }
            } catch (e: Exception) {
                showProgressDialog.execute(false)
                showErrorDialog.postValue(Event(e to -1))
            }
        }
    }

    fun onEnteringSyi(state: SyiModel.State?) {
        onReenteringSyi()
        // A null state is treated as NEW.
        val syiMode = state ?: SyiModel.State.NEW
        val trackingData = TrackingData(syiModel.gtmTrackingData, syiModel.pulseTrackingData)

        // onReenteringSyi has already run once. CONTINUE, EDIT and REPOST run it a second time,
        // while NEW calls refreshPictures again instead.
        when (syiMode) {
            SyiModel.State.NEW -> {
                refreshPictures()
                EcgTracker.trackScreenView("PostAdForm", trackingData)
            }

            SyiModel.State.CONTINUE -> {
                onReenteringSyi()
                // Recomputes the insertion fee for a resumed draft before the bundle and price
                // events go out.
                syiModel.insertionFeeChanged(syiModel.hasInsertionFee())
                attachBundle.execute()
                setIsPricedState.postValue(
                    Event(
                        Triple(
                            syiModel.isPriced(),
                            syiMode,
                            syiModel.isRiskClassification() == true
                        )
                    )
                )
                EcgTracker.trackScreenView("PostAdForm", trackingData)
            }

            SyiModel.State.EDIT -> {
                onReenteringSyi()
                EcgTracker.trackScreenView("EditAdForm", trackingData)
            }

            SyiModel.State.REPOST -> {
                onReenteringSyi()
                // The selected bundle name is formatted into the repost string resource.
                val repostText =
                    resources.getString(R.string.syi_hub_bundles_repost_text).format(
                        syiModel.getSelectedBundleName()
                    )
                postEvent(repostText, setBundleRepostText)
                EcgTracker.trackScreenView("RepostAdForm", trackingData)
            }
        }
        // Posted for every state after its branch has run.
        setViewState.postValue(
            Event(
                Pair(
                    syiMode, syiModel.isRiskClassification() == true
                )
            )
        )
    }

    /**
     * Re-posts the fee, bundle, price and discount data after each field edit.
     */
    fun onFieldModelChanged(fieldModel: FieldModel) {
        val hasInsertionFee = syiModel.hasInsertionFee()
        syiModel.insertionFeeChanged(hasInsertionFee)
        // In NEW or CONTINUE, a fee shows its notice at once. In another state, such as EDIT, the
        // first change that carries a fee only sets the deferred flag, and the next change that
        // carries a fee reaches the else branch and shows the notice.
        if (hasInsertionFee && !insertionFeeNoticeShown ) {
            if (!(syiModel.state == SyiModel.State.NEW || syiModel.state == SyiModel.State.CONTINUE)
                && !insertionFeeNoticeDeferred
            ) {
                insertionFeeNoticeDeferred = true
            } else {
                val message = syiModel.getInsertionFeeMessage()
                // A null or empty message leaves the shown flag false, so a later change tries
                // again.
                if (message?.isNotEmpty() == true) {
                    postEvent(message, showInformationDialog)
                    insertionFeeNoticeShown = true
                }
            }
        }
        // Only fields that belong to the bundle set change the bundle selection.
        if (syiModel.getBundleFields().contains(fieldModel)) {
            syiModel.updateBundleSelection(fieldModel)
        }

        attachBundle.execute()

        setIsPricedState.postValue(
            Event(
                Triple(
                    syiModel.isPriced(),
                    syiModel.state,
                    syiModel.isRiskClassification() == true
                )
            )
        )

        setDiscountText.postValue(Event(syiModel.getDiscountText()))
    }

    fun onLeavingSyi() {
        uiJob {
            Log.breadcrumb("SYI:onLeavingSyi")
            // Clears the listener so pictureModel stops calling back into this ViewModel.
            pictureModel.listener = null
            // A draft is saved only if its classification is set, it is NEW or CONTINUE, and it is
            // valid. Any exception from saveSyi is caught and dropped, so leaving never posts an
            // error.
            if (syiModel.isClassificationSet() &&
                (syiModel.state == SyiModel.State.NEW ||
                        syiModel.state == SyiModel.State.CONTINUE) &&
                syiModel.isValid()
            ) {
                try {
                    syiModel.saveSyi()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onPictureUpdate() {
        refreshPictures()
    }

    override fun onPictureUpdateError(error: Exception) {
        // Picture errors go to ErrorReporter together with the showError LiveData.
        ErrorReporter.report(error, showError)
    }

    /**
     * The full refresh runs only when isSyiUpdated is true, and it clears that flag at the end.
     * The matrix refresh runs only when the listing was not updated, and the picture, attach and
     * focus events follow in every case.
     */
    fun onReenteringSyi() {
        if (syiModel.isSyiUpdated) {
            insertionFeeNoticeShown = false
            if (syiModel.isFieldInitiated()) {
                fieldInitiated.execute()
            }
            // A vehicle that is not a drill-down is shown. A drill-down vehicle, or no vehicle at
            // all, hides the vehicle information.
            if (syiModel.syiDto?.vehicle != null) {
                val vehicle = syiModel.syiDto?.vehicle
                if (vehicle != null && !vehicle.isDrillDown) {
                    showVehicleInformation.postValue(Event(vehicle))
                } else {
                    hideVehicleInformation.execute()
                }
            } else {
                hideVehicleInformationLazy.value.execute()
            }
            if (syiModel.isClassificationSet()) {
                if (syiModel.isRiskClassification() == true) {
                    // The message, which may be null, is paired with true.
                    syiModel.getClassificationRiskMessage().let {
                        val classificationRiskWarning = true to it
                        showClassificationRiskWarning.postValue(Event(classificationRiskWarning))
                    }
                } else {
                    showClassificationRiskWarning.postValue(Event(false to null))
                }
                // initHub is posted only when a classification is set.
                initHub.execute()
            }
            setIsClassificationSet.postValue(Event(syiModel.isClassificationSet()))
            setListingOwnerName.postValue(Event(syiModel.getListingOwnerName()))
            syiModel.isSyiUpdated = false
        } else if (syiModel.isMatrixDataUpdated) {
            initMatrixFieldPresenters.execute()
            syiModel.setMatrixDataDirty(false)
        }
        refreshPictures()
        attach.execute()
        setupFocus.execute()
    }

    fun onSelectPictures() {
        showPictures.execute()
    }

    /**
     * Only the index reaches the screen; the exception itself is not posted.
     */
    override fun onUploadFailed(index: Int, error: Exception) {
        showErrorImageUpload.postValue(Event(index))
    }

    fun refreshClassificationRisk() {
        // Reloads the listing data first, so every event posted afterwards reflects the refreshed
        // risk and price. A failure hides the progress dialog and is reported through showError.
        uiJob {
            try {
                syiModel.refreshSyiData()
                if (syiModel.isClassificationSet()) {
                    if (syiModel.isRiskClassification() == true && !riskClassificationMessagePreviouslyDisplayed) {
                        syiModel.getClassificationRiskMessage().let {
                            val classificationRiskWarning = true to it
                            showClassificationRiskWarning.postValue(Event(classificationRiskWarning))
                        }
                    } else {
                        showClassificationRiskWarning.postValue(Event(false to null))
                    }
                }
                setIsPricedState.postValue(
                    Event(
                        Triple(
                            syiModel.isPriced(),
                            syiModel.state,
                            syiModel.isRiskClassification() == true
                        )
                    )
                )
            } catch (e: Exception) {
                showProgressDialog.execute(false)
                ErrorReporter.report(e, showError)
            }
        }
    }

    /**
     * The index is not passed to pictureModel; it is used only to report a failed retry.
     */
    fun retryFailedUpload(index: Int) {
        uiJob {
            try {
                pictureModel.retryFailedUpload()
            } catch (e: Exception) {
                showErrorImageUpload.postValue(Event(index))
            }
        }
    }
}
