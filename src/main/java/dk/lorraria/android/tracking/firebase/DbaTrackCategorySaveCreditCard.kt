/*
 * Fixed SaveCreditCard category with two actions, keeping or declining a card, both typed into
 * EcgPageTracker.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategorySaveCreditCard : EcgPageTracker<DbaTrackCategorySaveCreditCard.Action>() {

  override var category: String = "SaveCreditCard"

  enum class Action(val value: String) : EcgPageTrackerAction {
    KeepCard("KeepCard"),
    /**
     * Same string as the DeclineCard in DbaTrackCategoryShippingPurchase, but a separate enum
     * type.
     */
    DeclineCard("DeclineCard");

    override val actionValue: String get() = value
  }
}
