/*
 * Implements ListingService by running every backend operation inside withContext(Dispatchers.IO),
 * so callers suspend while the work runs on the IO pool. Operations that return data go through
 * api.request, whose lambda receives a client object and returns its value. Operations whose
 * result is only a Boolean go through api.postRequest. Complaint creation, deletion and
 * allowed-action lookup are instead handed to helper objects built with this service and the
 * arguments, then invoked at once. The class holds no mutable state; api is its only field.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.profile.ProfileDto
import dk.lorraria.android.api.model.profile.SoiListingsDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.api.model.vip.PhoneNumberDto
import dk.lorraria.android.api.model.vip.SecondaryListingInfoResponse
import dk.lorraria.android.api.model.vip.SyiAllowedListingActionsDto
import dk.lorraria.android.api.model.vip.VipDto
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.ui.dto.ListingSoldState
import io.swagger.client.model.Ad
import io.swagger.client.model.CreateListingComplaintRequest
import io.swagger.client.model.ListingComplaintResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultListingService(
    backendApi: BackendApi
) : ListingService {

    /**
     * Every method uses this wrapper. It is internal rather than private, so it is visible
     * anywhere in the module, not only inside this class.
     */
    internal val api: BackendApi = backendApi

    override suspend fun activateListing(externalId: String): Boolean {
        // withContext returns the lambda's value, so the Boolean from postRequest becomes this
        // method's result, and the caller resumes on its own dispatcher afterwards.
        return withContext(Dispatchers.IO) {
            // A new ActivateListingCall is built for each call with the id, then invoked with the
            // client that postRequest supplies as it.
            api.postRequest { ActivateListingCall(externalId)(it) }
        }
    }

    override suspend fun createListingComplaint(
        externalId: String,
        request: CreateListingComplaintRequest
    ): ListingComplaintResponse {
        return withContext(Dispatchers.IO) {
            // The helper gets the whole service instance, not just api, plus the arguments, and is
            // invoked immediately with no arguments; its return value is the method's result.
            CreateComplaintCoroutine(this@DefaultListingService, externalId, request)()
        }
    }

    override suspend fun deactivateListing(externalId: String): Boolean = withContext(Dispatchers.IO) {
        api.postRequest { DeactivateListingCall(externalId)(it) }
    }

    override suspend fun deleteListing(
        externalId: String,
        soldState: ListingSoldState?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // A null soldState is passed on to the helper unchanged, with no default substituted
            // here.
            DeleteListingCoroutine(this@DefaultListingService, externalId, soldState)()
        }
    }

    override suspend fun getAllowedListingActions(
        listingId: Int,
        vipType: String
    ): SyiAllowedListingActionsDto {
        return withContext(Dispatchers.IO) {
            AllowedActionsCoroutine(this@DefaultListingService, listingId, vipType)()
        }
    }

    override suspend fun getListing(externalId: String): VipDto = withContext(Dispatchers.IO) {
        api.request { VipCall(externalId)(it) }
    }

    override suspend fun getListingSecondaryInfo(externalId: String): SecondaryListingInfoResponse {
        return withContext(Dispatchers.IO) {
            api.request { VipSecondaryInfoCall(externalId)(it) }
        }
    }

    override suspend fun getPhoneNumbers(externalId: String): PhoneNumberDto {
        return withContext(Dispatchers.IO) {
            api.request { VipPhoneNumbersCall(externalId)(it) }
        }
    }

    override suspend fun getProfile(
        tenant: String,
        userId: String
    ): ProfileDto {
        return withContext(Dispatchers.IO) {
            // tenant and userId are forwarded as given, with no check for blank values at this
            // layer.
            api.request { it.getProfile(tenant, userId) }
        }
    }

    override suspend fun getProfileListings(
        tenant: String,
        userId: String,
        limit: Int
    ): SoiListingsDto {
        return withContext(Dispatchers.IO) {
            api.request {
                it.getProfileListings(
                    tenant,
                    userId,
                    limit
                )
            }
        }
    }

    override suspend fun getUserListings(page: Int, pageSize: Int): List<Ad> {
        return withContext(Dispatchers.IO) {
            api.request { it.getUserListings(page, pageSize) }
        }
    }

    override suspend fun postDisableRunningSubscription(externalId: String): Boolean {
        return withContext(Dispatchers.IO) {
            api.postRequest { it.postDisableRunningSubscription(externalId) }
        }
    }

    override suspend fun postEnableRunningSubscription(externalId: String): Boolean {
        return withContext(Dispatchers.IO) {
            api.postRequest { it.postEnableRunningSubscription(externalId) }
        }
    }

    override suspend fun postFiltersBrowseBySearchParameters(searchParameters: SrpSearchParametersDto): SrpSearchResponseDto {
        return withContext(Dispatchers.IO) {
            // The caller passes only search parameters, and they are wrapped in a new
            // SrpSearchRequestDto here by named argument. postSrpSearchBySearchParameters below
            // instead takes a request the caller has already built.
            api.request { it.postFiltersBrowseBySearchParameters(SrpSearchRequestDto(searchParameters = searchParameters)) }
        }
    }

    override suspend fun postFiltersSearchBySearchParameters(searchParameters: SrpSearchParametersDto): SrpSearchResponseDto {
        return withContext(Dispatchers.IO) {
            api.request { it.postFiltersSearchBySearchParameters(SrpSearchRequestDto(searchParameters = searchParameters)) }
        }
    }

    override suspend fun postSrpSearchBySearchParameters(srpSearchRequestDto: SrpSearchRequestDto): SrpSearchResponseDto {
        return withContext(Dispatchers.IO) {
            api.request { it.postSrpSearchBySearchParameters(srpSearchRequestDto) }
        }
    }

    override suspend fun sendSellerMailForListing(
        externalId: String,
        senderEmail: String,
        senderName: String,
        message: String
    ): Boolean = withContext(Dispatchers.IO) {
        api.postRequest {
            // The sender details are passed as named arguments, so their order cannot be mixed up
            // against the client method's parameter list.
            it.postSendEmailForListing(
                externalId,
                email = senderEmail,
                name = senderName,
                message = message
            )
        }
    }

    override suspend fun startListingComplaint(externalId: String): ListingComplaintResponse = withContext(Dispatchers.IO) {
        // Although it starts a complaint, this goes through request rather than postRequest, so
        // the caller gets the full ListingComplaintResponse instead of a Boolean.
        api.request { it.getStartListingComplaintRequest(externalId) }
    }
}
