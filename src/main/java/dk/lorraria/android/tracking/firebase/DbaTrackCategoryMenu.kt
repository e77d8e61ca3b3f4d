/*
 * Binds the fixed category "Menu" to eleven navigation and account actions, typing the
 * EcgPageTracker base so only these actions are accepted.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryMenu : EcgPageTracker<DbaTrackCategoryMenu.Action>(){
    override var category: String = "Menu"

    enum class Action(val value: String) : EcgPageTrackerAction {
        OpenHomepage("OpenHomepage"),
        OpenSearchPage("OpenSearchPage"),
        OpenWatchList("OpenWatchList"),
        OpenMyDba("OpenMyDba"),
        /**
         * Reports "OpenSYI" with an uppercase suffix, unlike the constant name OpenSyi.
         */
        OpenSyi("OpenSYI"),
        Login("Login"),
        UserRegistration("UserRegistration"),
        MyDbaItemSelected("MyDbaItemSelected"),
        PostAdCTAClicked("PostAdCTAClicked"),
        PostAd("PostAd"),
        OpenNemIdRegistrationForm("OpenNemIdRegistrationForm");

        /**
         * Returns the stored string, which can differ from the constant name.
         */
        override val actionValue: String
            get() = value
    }
}
