/*
 * Declares suspending calls around listings: reading a listing with its phone numbers and
 * secondary info, running searches, paging the user's own listings and a profile's listings,
 * complaints, and state changes. Single-object reads have nullable return types, while
 * getUserListings, getProfileListings and createListingComplaint are non-null. Delete, activate,
 * deactivate, the subscription toggles and the seller mail report success as a Boolean. Listings
 * are keyed by String ids, except in getAllowedListingActions, which takes an Int.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.profile.ProfileDto
import dk.lorraria.android.api.model.profile.SoiListingsDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.api.model.vip.PhoneNumberDto
import dk.lorraria.android.api.model.vip.SecondaryListingInfoResponse
import dk.lorraria.android.api.model.vip.SyiAllowedListingActionsDto
import dk.lorraria.android.api.model.vip.VipDto
import dk.lorraria.android.ui.dto.ListingSoldState
import io.swagger.client.model.Ad
import io.swagger.client.model.CreateListingComplaintRequest
import io.swagger.client.model.ListingComplaintResponse

interface ListingService {

    /**
     * Takes the sender's email, name and message alongside the listing's external id.
     */
    suspend fun sendSellerMailForListing(externalId: String, email: String, name: String, message: String): Boolean

    suspend fun getListing(listingId: String): VipDto?

    suspend fun getPhoneNumbers(listingId: String): PhoneNumberDto?

    suspend fun getListingSecondaryInfo(listingId: String): SecondaryListingInfoResponse?

    suspend fun postSrpSearchBySearchParameters(searchRequest: SrpSearchRequestDto): SrpSearchResponseDto?

    suspend fun postFiltersBrowseBySearchParameters(searchParameters: SrpSearchParametersDto): SrpSearchResponseDto?

    suspend fun postFiltersSearchBySearchParameters(searchParameters: SrpSearchParametersDto): SrpSearchResponseDto?

    suspend fun getUserListings(page: Int, pageSize: Int): List<Ad>

    /**
     * soldState is nullable, so callers may delete without giving a ListingSoldState.
     */
    suspend fun deleteListing(externalId: String, soldState: ListingSoldState?): Boolean

    suspend fun activateListing(externalId: String): Boolean

    suspend fun deactivateListing(externalId: String): Boolean

    /**
     * Paged by page number only; unlike getUserListings, the page size is not a parameter here.
     */
    suspend fun getProfileListings(tenant: String, userId: String, page: Int): SoiListingsDto

    suspend fun getProfile(tenant: String, userId: String): ProfileDto?

    suspend fun startListingComplaint(externalId: String): ListingComplaintResponse?

    suspend fun getAllowedListingActions(listingId: Int, vipType: String): SyiAllowedListingActionsDto?

    suspend fun postEnableRunningSubscription(externalId: String): Boolean

    suspend fun postDisableRunningSubscription(externalId: String): Boolean

    suspend fun createListingComplaint(externalId: String, request: CreateListingComplaintRequest): ListingComplaintResponse
}
