/*
 * Drives the screen flow for creating, continuing, editing, reposting or bumping up a listing
 * draft, and reports each outcome through one-shot LiveData events. Entry goes through
 * onEnteringSyi, which checks login and routes the configuration to external-id loading, syi-id
 * loading or the new-or-existing check. Every successful branch ends in handleState, which hides
 * progress, picks pictures or hub, and sets the handled flag that blocks repeat entry. The
 * continue dialog and the bump-up message hand control back to the screen, which then calls
 * continueSyi, createNewSyi or handleBumpUpClick.
 */
package dk.lorraria.android.ui.syi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.exceptions.SyiBumpUpException
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.feature.login.domain.util.getLoginEventType
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import app.followees.listeners.ErrorReporter
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.UserMessage
import javax.inject.Inject

class SyiViewModel @Inject constructor(
    private val syiModel: SyiModel,
    private val syiPictureModel: SyiPictureModel,
    private val loginProvider: LoginProvider,
    private val syiTrackingHandler: SyiTrackingHandlerInterface,
) : ViewModel() {
    /**
     * Set by handleState after any state, so later onEnteringSyi calls do nothing; only
     * handleBumpUpClick clears it, before it re-enters.
     */
    private var handled: Boolean = false
    /**
     * When true, handleState keeps the picture model instead of resetting it, and
     * handleNewOrExisting skips the continue dialog.
     */
    var isReload: Boolean = false

    private val _showProgressDialog: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    private val _showError: MutableLiveData<Event<Exception>> by lazy {
        MutableLiveData<Event<Exception>>()
    }
    private val _showHub: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    private val _showConfirmation: MutableLiveData<Event<ConfirmationPageInfo>> by lazy {
        MutableLiveData<Event<ConfirmationPageInfo>>()
    }
    private val _leaveSyi: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }

    private val _showPictures: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    /**
     * Carries the classification name of a stored draft so the user can pick between continuing it
     * and starting over.
     */
    private val _showContinueSyiDialog: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    /**
     * Pairs the server message with the configuration that failed, so handleBumpUpClick later gets
     * the external id back.
     */
    private val _showBumpUpMessage: MutableLiveData<Event<Pair<UserMessage, SyiConfiguration>>> by lazy {
        MutableLiveData<Event<Pair<UserMessage, SyiConfiguration>>>()
    }

    val showProgressDialog: MutableLiveData<Event<Boolean>> get() = _showProgressDialog
    val showError: MutableLiveData<Event<Exception>> get() = _showError
    val showHub: MutableLiveData<Event<Boolean>> get() = _showHub
    val showConfirmation: MutableLiveData<Event<ConfirmationPageInfo>> get() = _showConfirmation
    val leaveSyi: MutableLiveData<Event<Boolean>> get() = _leaveSyi

    val showPictures: MutableLiveData<Event<Boolean>> get() = _showPictures
    val showContinueSyiDialog: MutableLiveData<Event<String>> get() = _showContinueSyiDialog

    val showBumpUpMessage: MutableLiveData<Event<Pair<UserMessage, SyiConfiguration>>> get() = _showBumpUpMessage

    /**
     * Any failure while reading the stored draft falls back to a fresh start.
     */
    private suspend fun handleNewOrExisting() {
        if (!syiModel.hasExistingSyi()) {
            startSyiFlow()
        } else {
                try {
                    val existingSyi = syiModel.getExistingSyi()
                    val state = syiModel.continueSyi(existingSyi)
                    val classificationSet = syiModel.isClassificationSet()
                    // With no classification, the draft is continued without asking.
                    if (classificationSet) {
                        // On reload the stored draft is resumed directly; otherwise the user is
                        // asked first and no state is handled yet.
                        if (isReload) {
                            handleState(state)
                            return
                        } else {
                            _showContinueSyiDialog.postValue(Event(syiModel.getClassificationName()))
                        }
                    } else {
                        handleState(state)
                        return
                    }
                } catch (e: Exception) {
                    startSyiFlow()
                }
        }
        // Reached after the continue dialog is posted or startSyiFlow returns, hiding progress
        // that onEnteringSyi showed.
        _showProgressDialog.execute(false)
    }

    private fun handleUnauthenticatedSyi() {
        _leaveSyi.execute()
    }

    private suspend fun loadSyiUsingExternalId(configuration: SyiConfiguration) {
        try {
            // The external id arrives as text and is parsed here, with 0 passed as the second
            // argument.
            val externalId = Value.parseInt(configuration.externalId, 0)
            // Configurations with any other state load nothing here and leave progress showing.
            if (configuration.syiState == SyiModel.State.EDIT) {
                val state = syiModel.editSyi(externalId)
                handleState(state)
            } else if (configuration.syiState == SyiModel.State.REPOST) {
                val state = syiModel.repostSyi(externalId)
                handleState(state)
            }
        } catch (e: Exception) {
            _showProgressDialog.execute(false)
            ErrorReporter.postError(e, _showError)
        }
    }

    /**
     * A product id marks a bump-up; exceptions from continueSyi are not caught in this method.
     */
    private suspend fun loadSyiUsingSyiId(configuration: SyiConfiguration) {
        if (configuration.productId != null) {
            loadBumpUpSyi(configuration)
        } else {
            val state = syiModel.continueSyi(configuration.syiId)
            handleState(state)
        }
    }

    /**
     * Progress is hidden first, so every caller that reaches this needs no separate hide on
     * success.
     */
    fun handleState(state: SyiModel.State) {
        _showProgressDialog.execute(false)
        when (state) {
            SyiModel.State.NEW -> {
                syiTrackingHandler.setTrackPostAdEnabled(true)
                if (!isReload) {
                    syiPictureModel.reset()
                }
                _showPictures.execute()
            }
            // Tracking of a new posting is switched off for all three states that reopen an
            // existing listing.
            SyiModel.State.CONTINUE, SyiModel.State.EDIT, SyiModel.State.REPOST -> {
                syiTrackingHandler.setTrackPostAdEnabled(false)
                if (!isReload) {
                    syiPictureModel.reset()
                }
                _showHub.execute()
            }
            else -> {
            }
        }
        // Set even for states that match no branch, so the guard in onEnteringSyi still applies.
        handled = true
    }

    suspend fun loadBumpUpSyi(configuration: SyiConfiguration) {
        try {
            val syiId = configuration.syiId
            val productId = configuration.productId
            // If either id is null no step runs, including the progress hide.
            if (syiId != null && productId != null) {
                syiModel.fetchBumpupProductInfo(syiId, productId)
                _showProgressDialog.execute(false)
                _showHub.execute()
                // Confirmation is loaded after the hub event is posted; its own errors are caught
                // inside loadConfirmation and never reach the catch below.
                loadConfirmation(syiId)
            }
        } catch (e: Exception) {
            _showProgressDialog.execute(false)
            Log.error(NonFatalException("Failed to load SYI with bumpup"))
            // Only a bump-up error carries a user message to show; any other failure leaves the
            // flow.
            if (e is SyiBumpUpException) {
                _showBumpUpMessage.postValue(Event(Pair(e.userMessage, configuration)))
            } else {
                _leaveSyi.execute()
            }
        }
    }

    /**
     * Builds the confirmation page from payment info fetched for the draft, the model's
     * confirmation data and a tracking name derived from the model.
     */
    suspend fun loadConfirmation(syiId: String) {
        try {
            val paymentInfo = syiModel.getPaymentInfo(syiId)
            _showConfirmation.postValue(Event(ConfirmationPageInfo(paymentInfo, syiModel.confirmationDto, SyiHelper.getTrackingActionPayment(syiModel))))
        } catch (e: Exception) {
            Log.error(e)
            ErrorReporter.postError(e, _showError)
        }
    }

    fun cleanUp() {
        syiModel.cleanUp()
    }

    /**
     * Called from the continue dialog; marking a reload first keeps the pictures, and the model
     * state is set only after handleState returns.
     */
    fun continueSyi() {
        isReload = true
        val state = SyiModel.State.CONTINUE
        handleState(state)
        syiModel.state = state
    }

    /**
     * The stored draft is removed before starting, so the new flow does not find it again.
     */
    fun createNewSyi() {
        uiJob {
            syiModel.removeExistingSyi()
            startSyiFlow()
        }
    }

    suspend fun startSyiFlow() {
        try {
            val state = syiModel.startSyi()
            handleState(state)
        } catch (e: Exception) {
            _showProgressDialog.execute(false)
            ErrorReporter.postError(e, _showError)
        }
    }

    /**
     * Chooses repost or edit by matching the message action link against two fixed substrings; a
     * link matching neither, or a null external id, does nothing.
     */
    fun handleBumpUpClick(userMessage: UserMessage, configuration: SyiConfiguration) {
        val externalId = configuration.externalId
        if (externalId != null) {
            if (userMessage.actionLink.contains("genindryk-annonce")) {
                val repostConfiguration = SyiConfiguration.repostConfigurationForExternalId(externalId)
                // Cleared so the guard in onEnteringSyi lets this second entry run, with reload
                // set to true.
                handled = false
                onEnteringSyi(repostConfiguration, true)
            } else if (userMessage.actionLink.contains("rediger-annonce")) {
                val editConfiguration = SyiConfiguration.editConfigurationForExternalId(externalId)
                handled = false
                onEnteringSyi(editConfiguration, true)
            }
        }
    }

    /**
     * A null result is ignored, and a successful user triggers nothing; only a failure is passed
     * to the login provider as a login event type.
     */
    fun handleObleraAuthResult(maybeAuthResult: Either<NotAuthed, User>?) {
        uiJob {
           if (maybeAuthResult == null) return@uiJob
            var failure: NotAuthed? = null
            maybeAuthResult.onFailure {
                failure = it
            }
            val notAuthed = failure
            if (notAuthed != null) {
                loginProvider.handleNoAuthEvent(notAuthed.getLoginEventType())
            }
        }
    }

    /**
     * Routing order: external id wins over syi id, and with neither, or with no configuration, a
     * stored draft is checked. For example, a configuration with isUseExternalId true and a syi id
     * set still goes to loadSyiUsingExternalId.
     */
    fun onEnteringSyi(configuration: SyiConfiguration?, isReloadIn: Boolean) {
        uiJob {
            if (handled) {
                return@uiJob
            }
            // Stored before routing because handleState and handleNewOrExisting read it later in
            // the same job.
            isReload = isReloadIn
            if (loginProvider.isLoggedIn()) {
                _showProgressDialog.execute(true)
                if (configuration != null) {
                    if (configuration.isUseExternalId) {
                        loadSyiUsingExternalId(configuration)
                    } else if (configuration.syiId != null) {
                        loadSyiUsingSyiId(configuration)
                    } else {
                        handleNewOrExisting()
                    }
                } else {
                    handleNewOrExisting()
                }
            } else {
                handleUnauthenticatedSyi()
            }
        }
    }

    /**
     * Confirmation data may be null while payment info and tracking name are required.
     */
    data class ConfirmationPageInfo(val paymentInfo: PaymentInfoDto, val confirmationDto: SyiConfirmationDto?, val trackingName: String)
}
