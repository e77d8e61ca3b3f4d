/*
 * Binds the fixed category "MyAccount" to eleven account-management actions, typing the
 * EcgPageTracker base with the nested enum so only these can be used.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryMyAccount : EcgPageTracker<DbaTrackCategoryMyAccount.Action>() {
    override var category: String = "MyAccount"

    enum class Action(val value: String) : EcgPageTrackerAction {
        ValidateNemID("ValidateNemID"),
        ListingSettings("ListingSettings"),
        EmailNotifications("EmailNotifications"),
        ChangePassword("ChangePassword"),
        EditProfile("EditProfile"),
        DbaPlusSignup("DbaPlusSignup"),
        DbaPlusEdit("DbaPlusEdit"),
        ConfirmEmail("ConfirmEmail"),
        Logout("Logout"),
        ProfileDescriptionEdit("ProfileDescriptionEdit"),
        ProfilePictureUpload("ProfilePictureUpload");

        /**
         * Returns the constructor string, so the reported value stays stable even if a constant is
         * renamed.
         */
        override val actionValue: String
            get() = value
    }
}
