/*
 * Keeps the settings screen's view state in a flow the fragment observes read-only.
 * clickTransferAddress shows progress, calls updateUserListingsAddresses, then shows either a
 * completion dialog or a generic error. The dismiss methods clear one field each. Every update
 * copies the current value, so fields it does not name are kept.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.presentation.model.DialogState
import dk.lorraria.android.feature.user.presentation.model.ListingSettingsViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ListingSettingsViewModel @Inject constructor(
    private val userProvider: UserProfileProvider,
    private val res: Resources
) : ViewModel() {

    private val mutableState = MutableStateFlow(ListingSettingsViewState())
    val state: StateFlow<ListingSettingsViewState> = mutableState

    fun clickTransferAddress() {
        uiJob {
            try {
                // Copying from the current value keeps any dialog or error already shown.
                mutableState.value = state.value.copy(showProgress = true)

                userProvider.updateUserListingsAddresses()

                // This runs only if the call returned without throwing; the dialog text reports
                // that the update has started.
                mutableState.value = state.value.copy(
                    showProgress = false,
                    dialog = DialogState(
                        title = res.getString(R.string.dialog_completed),
                        text = res.getString(R.string.update_of_listing_adresses_started)
                    )
                )
            } catch (ex: Exception) {
                // Any Exception hides progress and shows a fixed generic message; the exception
                // details are not shown.
                mutableState.value = state.value.copy(
                    showProgress = false,
                    error = res.getString(R.string.err_generic)
                )
            }
        }
    }

    fun dismissDialog() {
        mutableState.value = state.value.copy(dialog = null)
    }

    fun dismissError() {
        mutableState.value = state.value.copy(error = null)
    }
}
