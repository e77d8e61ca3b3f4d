/*
 * Declares a page tracker under the category "SavedCreditCardForm", where each Action exposes its
 * constructor string as actionValue for card selection, payment and adding a new card.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategorySavedCreditCard : EcgPageTracker<DbaTrackCategorySavedCreditCard.Action>() {
    override var category: String = "SavedCreditCardForm"

    enum class Action(val value: String) : EcgPageTrackerAction {
        CardSelected ("CardSelected"),
        Payment ("Payment"),
        AddNewCard ("AddNewCard");

        override val actionValue = value
    }
}
