/*
 * Carries a caller-supplied category and nine ad actions: posting paid or free, editing,
 * reposting, classification and listing type choice, and three licence plate lookup steps.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategorySyi(syiCategory: String) : EcgPageTracker<DbaTrackCategorySyi.Action>() {

    /**
     * Taken unchanged from the constructor argument.
     */
    override var category: String = syiCategory

    enum class Action(val value: String) : EcgPageTrackerAction {
        /**
         * Paid and free posting are separate constants; the caller picks one, and no price is
         * attached.
         */
        PostAdPaid("PostAdPaid"),
        PostAdFree("PostAdFree"),
        EditAd("EditAd"),
        RepostAd("RepostAd"),

        // SYI events for classification and listing type selection.
        ClassificationSelected("ClassificationSelected"),
        ListingTypeSelected("ListingTypeSelected"),
        // SYI events for license plate lookup
        LicenseplateLookupSelectVariant("LicenseplateLookupSelectVariant"),
        LicenseplateLookup("LicenseplateLookup"),
        LicenseplateLookupDrilldown("LicenseplateLookupDrilldown");

        override val actionValue: String get() = value
    }
}
