/*
 * Drives an in-app identity validation web page. loadUrl requires a logged-in user and posts an
 * authenticated validation URL to openUrl, or signals navigateUp or errorMessage instead. The web
 * view then reports back through onComplete, onFail, onRedirectUrl and pageLoaded. Each outcome
 * goes out as a one-shot Event on a LiveData the view observes.
 */
package dk.lorraria.android.feature.validation.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.extractQueryParameters
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryNemIDValidation
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.tracking.EcgTracker
import events.postTo
import javax.inject.Inject

class ValidateUserViewModel @Inject constructor(
        private val loginProvider: LoginProvider,
        private val resources: Resources,
        private val appStateManager: IAppStateManager
) : ViewModel() {
    /**
     * Error codes the validation page can return, matched as exact strings.
     */
    companion object {
        const val ERROR_FAILED = "Failed"
        const val ERROR_INTERNAL = "InternalError"
        const val ERROR_EID_IN_USE = "EidAlreadyInUse"
    }

    val openUrl = MutableLiveData<Event<String>>()
    val navigateUp = MutableLiveData<Event<Boolean>>()
    val openUrlExternal = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<Event<Boolean>>()
    val toastMessage = MutableLiveData<Event<String>>()
    val showProgress = MutableLiveData<Event<Boolean>>()

    fun loadUrl() {
        uiJob {
            EcgTracker.trackScreenView("NemIDValidation")

            // A logged-out user gets no URL request and only the navigateUp signal.
            if (!loginProvider.isLoggedIn()) {
                navigateUp.execute()
            } else {
                // The trailing lambda is the failure path and signals errorMessage; success posts
                // the URL to openUrl.
                loginProvider.getAuthenticatedUrl(
                        appStateManager.environmentWebUrl(Constants.DbaUrl.EidValidation),
                        onUrl = { it.postTo(openUrl) }) { errorMessage.execute() }
            }
        }
    }

    fun onComplete(url: String) {
        // Success is tracked before the error parameter is read, so a page that reports an error
        // still counts as a success here.
        Tracker.nemIDValidation.userEventStage(DbaTrackCategoryNemIDValidation.Action.Validation)
                .success()

        val qp = url.extractQueryParameters()

        // The validation page reports its outcome through the "errorMessage" query parameter
        when (qp["errorMessage"]) {
            ERROR_EID_IN_USE -> {
                toastMessage.postValue(Event(resources.getString(R.string.eid_error_eid_in_use)))
            }
            // Any other value, or a missing parameter, shows no toast.
            ERROR_FAILED, ERROR_INTERNAL -> {
                toastMessage.postValue(Event(resources.getString(R.string.eid_error_unknown)))
            }
        }

        // Runs on every path, after any toast, so the screen always closes once validation
        // completes.
        navigateUp.postValue(Event(false))
    }

    fun onFail() {
        Tracker.nemIDValidation.userEventStage(DbaTrackCategoryNemIDValidation.Action.Validation).fail()
    }

    fun onRedirectUrl(url: String) {
        EcgTracker.trackSystemEvent("NemIDValidation", "ExternalLinkClick")
        // Links leaving the validation flow go to openUrlExternal rather than openUrl.
        url.postTo(openUrlExternal)
    }

    fun pageLoaded() {
        // Only clears the progress indicator; nothing shown here posts true.
        showProgress.postValue(Event(false))
    }
}
