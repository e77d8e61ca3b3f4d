/*
 * Runs the owner's delete-listing flow. onLoad stores the listing, and onItemSoldCheckChanged
 * records the sold choice and marks the model valid. onConfirm then either shows a shipping nudge
 * dialog that calls delete afterwards, or calls delete straight away. delete tracks the attempt,
 * runs listingService.deleteListing inside uiJob, then tracks success or failure, hides progress
 * and posts vipDeleted or an error. If onItemSoldCheckChanged was never called, delete only shows
 * the item-sold error message.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.R
import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryVip
import dk.lorraria.android.tracking.firebase.Tracker
import javax.inject.Inject

class ListingOwnerToolbarDeleteViewModel @Inject internal constructor(internal val listingService: ListingService,
                                                                      private val resources: Resources) : DbaViewModel() {

    internal var isItemSold: Boolean = false
    /**
     * Becomes true on the first onItemSoldCheckChanged call and is never reset, so any answer to
     * the sold question counts as valid.
     */
    private var isModelValid: Boolean = false

    var listing: Listing? = null

    /**
     * The event carries isItemSold, so observers know whether the listing was deleted as sold.
     */
    var vipDeleted = MutableLiveData<Event<Boolean>>()
    var onCancel = MutableLiveData<Event<Boolean>>()

    fun onLoad(listing: Listing) {
        this.listing = listing
    }

    fun onItemSoldCheckChanged(isItemSold: Boolean) {
        this.isItemSold = isItemSold
        isModelValid = true
    }

    fun onConfirm() {
        // Valid and sold goes through the nudge dialog, valid and not sold deletes at once, and
        // not valid reaches delete only to show the error.
        if (isModelValid && isItemSold) {
            if (listing != null) {
                dialogEvents.showShippingNudgeWhenDeleting(Runnable { this.delete() })
            }
        } else {
            delete()
        }
    }

    fun onCancel() {
        onCancel.value = Event(true)
    }

    private fun delete() {
        dialogEvents.showProgress()

        if (isModelValid) {
            val adExternalId = listing?.adExternalId
            if (adExternalId != null) {
                val tr = Tracker.vip("sVIP")
                val action = DbaTrackCategoryVip.Action.DeleteAd
                // The attempt stage is tracked before the coroutine starts; success or fail is
                // tracked inside it once the service call settles.
                tr.userEventStage(action, tracking = listing?.trackingData).attempt()

                uiJob {
                    try {
                        listingService.deleteListing(adExternalId, isItemSold)
                        // Only the success stage gets the "sold" or "not-sold" label.
                        tr.userEventStage(action, if (isItemSold) "sold" else "not-sold", listing?.trackingData).success()

                        dialogEvents.hideProgress()

                        vipDeleted.value = Event(isItemSold)
                    } catch (e: Exception) {
                        // Any Exception from deleteListing or from the success tracking lands
                        // here, so progress is hidden and the error is shown instead of
                        // vipDeleted.
                        tr.userEventStage(action, tracking = listing?.trackingData).fail()
                        dialogEvents.hideProgress()
                        messageEvents.showError(e)
                    }
                }
            }
        } else {
            dialogEvents.hideProgress()

            messageEvents.showErrorWithoutAutoDismiss(resources.getString(R.string.lot_delete_item_sold_error))
        }
    }
}
