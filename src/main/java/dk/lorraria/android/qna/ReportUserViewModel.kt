/*
 * Loads the information needed to report a user, then checks and submits the user's report text.
 * The dialog observes state, moving from Loading to Ready to Submitted, while one-shot Event
 * LiveData carry error text, load failures and URLs to open. load must run with both ids first,
 * because reportUser reads the ids it stores.
 */
package dk.lorraria.android.qna

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.ReportUserInfo
import dk.lorraria.android.api.model.conversation.ReportUserRequest
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.ConversationService
import dk.lorraria.android.tracking.pulse.reportUser
import dk.lorraria.android.tracking.pulse.reportUserModalSubmit
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import events.postEvent
import javax.inject.Inject

class ReportUserViewModel @Inject constructor(
    private val conversationService: ConversationService
) : ViewModel() {

    /**
     * Set by a successful load or by previewMock, and read by the dialog composable to choose its
     * initial state.
     */
    var reportUserInfo: ReportUserInfo? = null
    val errorMessageId by lazy { MutableLiveData<Event<Int>>() }
    val loadError by lazy { MutableLiveData<Event<Boolean>>() }
    val navigateToWebView by lazy { MutableLiveData<Event<String>>() }
    /**
     * Assigned only by load when both ids are present; reportUser reads both of them.
     */
    lateinit var externalId: String
    lateinit var userId: String

    fun load(externalId: String?, userId: String?) {
        // Missing ids are reported as a load error
        (if (externalId != null && userId != null) {
            this.externalId = externalId
            this.userId = userId
            uiJob {
                try {
                    // The qualified property holds the same value as the smart-cast parameter at
                    // this point.
                    reportUserInfo = conversationService.getReportUserInfo(this@ReportUserViewModel.externalId)
                    // Ready is set only after reportUserInfo is stored, so observers never see
                    // Ready while the info is missing.
                    state.value = LoadState.Ready
                } catch (e: Exception) {
                    Log.error(NonFatalException("Error loading ReportUserInfo", e))
                    loadError.execute()
                }
            }
        } else null) ?: loadError.execute()
    }

    /**
     * Has no value until load, reportUser or previewMock sets one, which is why observers supply
     * their own initial state.
     */
    val state = MutableLiveData<LoadState>()

    enum class LoadState {
        Loading, Ready, Submitted
    }

    fun navigateToUrl(articleUrl: String) {
        (articleUrl).postEvent(navigateToWebView)
    }

    fun reportUser(userReportInput: String) {
        // The blank check trims the input but the length check does not. "   " is rejected as
        // empty; 501 characters are too long, while exactly 500 pass.
        when {
            userReportInput.trim().isEmpty() -> {
                errorMessageId.value = Event(R.string.report_user_error_empty_input)
                return
            }
            userReportInput.length > InputMaxLength -> {
                errorMessageId.value = Event(R.string.report_user_error_too_long)
                return
            }
            else -> {
                uiJob {
                    try {
                        val result = conversationService.reportUser(externalId, ReportUserRequest(userId, userReportInput))

                        when {
                            // A false result means the backend answered but declined the report,
                            // which is handled apart from a thrown error.
                            result -> {
                                PulseTracker.trackEvent(
                                    PulseEvent.reportUserModalSubmit,
                                    page = PulsePageBuilder.reportUser
                                )
                                state.value = LoadState.Submitted
                            }
                            else -> {
                                Log.info("Backend rejected reporting user")
                                errorMessageId.value = Event(R.string.report_user_error_generic)
                            }
                        }
                    } catch (e: Exception) {
                        Log.error(NonFatalException("Error reporting user", e))
                        errorMessageId.value = Event(R.string.report_user_error_generic)
                    }
                }
            }
        }
    }

    companion object {
        const val InputMaxLength = 500
        /**
         * Builds a view model around a mock service for previews and sets its state directly,
         * adding placeholder report info only for Ready.
         */
        fun previewMock(state: LoadState = LoadState.Ready): ReportUserViewModel {
            val viewModel =
                ReportUserViewModel(ConversationService.previewMock())
            viewModel.state.value = state
            if (state == LoadState.Ready) {
                viewModel.reportUserInfo = ReportUserInfo(
                    "label", "placeholder", "someUrl"
                )
            }
            return viewModel
        }
    }
}
