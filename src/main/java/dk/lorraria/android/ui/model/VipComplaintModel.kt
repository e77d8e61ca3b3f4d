package dk.lorraria.android.ui.model

import android.content.res.Resources
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.util.TypedCallback
import io.swagger.client.model.CreateListingComplaintRequest
import io.swagger.client.model.ListingComplaintResponse
import javax.inject.Inject

/**
 * Model for VIP Complaint screen.
 */
class VipComplaintModel @Inject constructor(private val mResources: Resources,
                                            private val mListingService: ListingService,
                                            private val jsonHelper: JsonHelper) {
    // region Property Declaration
    private var listingComplaintResponse: ListingComplaintResponse? = null

    /**
     * Set only by init; null until then.
     */
    var listing: Listing? = null
        private set
    // endregion

    // region Public Methods
    /**
     * Init method for all initial need data
     * @param listingComplaintResponse
     * @param listing
     */
    fun init(listingComplaintResponse: String, listing: String) {
        // Both arguments are JSON strings. The complaint response is parsed once here, and the
        // later calls use it without asking the server again.
        this.listingComplaintResponse = jsonHelper.fromJson<ListingComplaintResponse>(
                listingComplaintResponse, ListingComplaintResponse::class.java)
        this.listing = jsonHelper.fromJson<Listing>(listing, Listing::class.java)
    }

    /**
     *  Start listing complaint to check if complaint is enable user to submit data
     * @param callback
     */
    fun startListingComplaint(callback: TypedCallback<ListingComplaintResponse>) {
        // Hands back the response parsed in init. Errors with the localized message when init has
        // not run or parsing gave null.
        if (listingComplaintResponse != null) {
            callback.onSuccess(listingComplaintResponse!!)
        } else {
            callback.onError(mResources.getString(R.string.vip_complaint_error))
        }
    }

    /**
     * Function to create Listing Complaint Request
     * @param complaintTypeId
     * @param message
     * @param callback
     */
    fun createListingComplaint(complaintTypeId: Int, message: String, callback: TypedCallback<Boolean>) {
        val listingComplaintRequest = buildListingComplaintRequest(complaintTypeId, message)
        // Without a parsed response carrying listingExternalId no request is sent and callback is
        // never called.
        if (listingComplaintResponse != null && listingComplaintResponse!!.listingExternalId != null) {
            mListingService.createListingComplaint(
                    listingComplaintResponse!!.listingExternalId,
                    listingComplaintRequest,
                    object : TypedCallback<ListingComplaintResponse> {
                        // This parameter shadows the property, so the response stored by init is
                        // not replaced.
                        override fun onSuccess(listingComplaintResponse: ListingComplaintResponse) {
                            // onSuccess gets true when the server returned validation errors, and
                            // false for a null or empty list.
                            val isErrors = listingComplaintResponse.validationErrors != null &&
                                    !listingComplaintResponse.validationErrors.isEmpty()

                            callback.onSuccess(isErrors)
                        }

                        override fun onError(error: Any?) {
                            callback.onError(error)
                        }
                    })
        }
    }
    // endregion

    // region Helper Methods
    /**
     * Helper to build Create Listing Complaint Request Object
     * @param complaintTypeId
     * @param message
     * @return CreateListingComplaintRequest
     */
    private fun buildListingComplaintRequest(complaintTypeId: Int, message: String): CreateListingComplaintRequest {
        return CreateListingComplaintRequest().apply {
            this.complaintTypeId = complaintTypeId
            this.message = message
        }
    }
    // endregion
}
