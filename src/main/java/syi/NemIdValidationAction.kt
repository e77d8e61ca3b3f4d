/*
 * String callback that starts user validation for the given URL: it first logs a menu tracking
 * event for opening the registration form, then opens the validation flow from the fragment, and
 * finally marks the flow as started on the fragment's shared model.
 */
package syi

import dk.lorraria.android.extensions.openUserValidation
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.syi.SyiHubFragment

class NemIdValidationAction(private val fragment: SyiHubFragment) : (String) -> Unit {
    override fun invoke(validationUrl: String) {
        Tracker.menu.userEvent(
            DbaTrackCategoryMenu.Action.OpenNemIdRegistrationForm, null,
            null
        )
        fragment.openUserValidation(validationUrl)
        fragment.syiModel.isValidationFlowStarted = true
    }
}
