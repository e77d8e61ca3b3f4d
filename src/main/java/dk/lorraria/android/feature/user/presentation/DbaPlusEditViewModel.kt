/*
 * Drives a screen for editing a subscription description and cancelling the subscription. Its
 * state lives in a StateFlow of DbaPlusEditViewState, and each action replaces that state with a
 * copy. load, saveDescription and onConfirmCancelDbaPlus run in uiJob, call userProvider and then
 * store the subscription's edit and cancel actions from the account settings. Any exception
 * becomes a generic error string, which dismissError clears, while dismissSnackBar clears the
 * snackbar message. Cancelling takes two steps: onCancelDbaPlus tracks the tap and raises a dialog
 * event, and onConfirmCancelDbaPlus performs the cancellation.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.presentation.model.DbaPlusEditViewState
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DbaPlusEditViewModel @Inject constructor(
    private val userProvider: UserProfileProvider,
    private val res: Resources
) : ViewModel() {

    val openEditPage: MutableLiveData<Event<String>> by lazy {MutableLiveData<Event<String>>()}
    /**
     * Signalled through execute in onCancelDbaPlus and read by the view through
     * getShowCancelDbaPlusDialog.
     */
    private val showCancelDbaPlusDialog = MutableLiveData<Event<Boolean>>()
    private val mutableState: MutableStateFlow<DbaPlusEditViewState> = MutableStateFlow(
        DbaPlusEditViewState()
    )

    val state: StateFlow<DbaPlusEditViewState> = mutableState

    fun dismissError() {
        mutableState.value = state.value.copy(error = null)
    }
    fun dismissSnackBar() {
        mutableState.value = state.value.copy(snackBarMessage = null)
    }

    /**
     * Loads the subscription's edit and cancel actions from the account settings
     */
    fun load() = uiJob {
        try {
            val userAdvertisingResponse = userProvider.getAccountSettings()
            // When subscription is null the state is not touched, so showProgress keeps whatever
            // value it had.
            userAdvertisingResponse.subscription?.let {
                mutableState.value = state.value.copy(
                    showProgress = false,
                    editAction = it.editDescriptionAction,
                    cancelAction = it.cancelSubscriptionAction
                )
            }
        } catch (ex: Exception) {
            mutableState.value = state.value.copy(
                showProgress = false,
                error = res.getString(R.string.err_generic)
            )
        }
    }

    fun onCancelDbaPlus() {
        val cancelAction = state.value.cancelAction
        // Uses a fixed tracking text while no cancel action has been loaded, for example before
        // load finishes.
        val trackText = cancelAction?.trackingText ?: "ProfileDescriptionEdit"
        EcgTracker.trackUserEvent(EDIT_ACTION_CATEGORY, trackText)
        showCancelDbaPlusDialog.execute()
    }

    fun onConfirmCancelDbaPlus() = uiJob {
        // Shows progress before the network call; both the success path and the catch path reset
        // it to false.
        mutableState.value = state.value.copy(showProgress = true)
        try {
            userProvider.cancelSubscription()
            load()
            mutableState.value = state.value.copy(
                showProgress = false,
                snackBarMessage = res.getString(R.string.subscription_cancelled)
            )
        } catch (ex: Exception) {
            mutableState.value = state.value.copy(
                showProgress = false,
                error = res.getString(R.string.err_generic)
            )
        }
    }

    fun saveDescription(text: String) = uiJob {
        mutableState.value = state.value.copy(showProgress = true)
        val editAction = state.value.editAction
        val editActionValue = editAction?.trackingText ?: "ProfileDescriptionEdit"
        // Begin, success and fail share the same category and value, so all three stages are
        // reported under one event.
        EcgTracker.trackUserEventStage(EDIT_ACTION_CATEGORY, editActionValue).begin()
        try {
            // Strips every character up to and including a space from both ends, so "\t hi \n" is
            // saved as "hi".
            userProvider.setProfileDescription(text.trim { it <= ' ' })
            EcgTracker.trackUserEventStage(EDIT_ACTION_CATEGORY, editActionValue).success()
            val userAdvertisingResponse = userProvider.getAccountSettings()
            userAdvertisingResponse.subscription?.let {
                mutableState.value = state.value.copy(
                    showProgress = false,
                    editAction = it.editDescriptionAction,
                    cancelAction = it.cancelSubscriptionAction
                )
            } ?: run {
                // Unlike load, this clears progress even when no subscription is returned, so the
                // spinner does not stay on.
                mutableState.value = state.value.copy(showProgress = false)
            }
        } catch (ex: Exception) {
            EcgTracker.trackUserEventStage(EDIT_ACTION_CATEGORY, editActionValue).fail()
            mutableState.value = state.value.copy(
                showProgress = false,
                error = res.getString(R.string.err_generic)
            )
        }
    }

    fun getShowCancelDbaPlusDialog() = showCancelDbaPlusDialog
    companion object {
        /**
         * Category shared by all tracking events sent from this screen.
         */
        private const val EDIT_ACTION_CATEGORY = "MyAccount-DbaPlus"

    }
}
