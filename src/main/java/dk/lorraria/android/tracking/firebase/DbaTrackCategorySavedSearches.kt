/*
 * Fixed SavedSearches category with actions for running or deleting a saved search and toggling
 * its email or push setting.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategorySavedSearches : EcgPageTracker<DbaTrackCategorySavedSearches.Action>() {

    override var category: String = "SavedSearches"

    //region Enum(s)
    enum class Action(val value: String) : EcgPageTrackerAction {
        PerformSavedSearch ("PerformSavedSearch"),
        SavedSearchDelete ("SavedSearchDelete"),
        /**
         * The toggle actions carry no on or off state in their value; only the action name is
         * given.
         */
        ToggleEmail ("ToggleEmail"),
        TogglePush ("TogglePush");

        override val actionValue: String get() = value
    }
    //endregion Enum
}
