/*
 * Pairs a browse category with a closed set of browse actions, so the generic EcgPageTracker base
 * is typed to accept only these actions.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryBrowse(browseCategory:String) : EcgPageTracker<DbaTrackCategoryBrowse.Action>() {
    /**
     * This category is not fixed: it starts as the constructor argument and, being a var, can be
     * reassigned after construction.
     */
    override var category: String = browseCategory

    enum class Action(val value: String) : EcgPageTrackerAction {
        FilterSelected("FilterSelected"),
        FilterValueChanged("FilterValueChanged"),
        SearchQueryValueChanged("SearchQueryValueChanged"),
        SearchSubmit("SearchSubmit"),
        BrowseToSrp("BrowseToSrp"),
        BrowseToCategory("BrowseToCategory"),
        BrowseToParent("BrowseToParent");

        /**
         * Each constant reports its stored string, and here each string equals its constant name.
         */
        override val actionValue: String
            get() = value
    }
}
