/*
 * Forwards each shipping operation to BackendApi and returns the backend result unchanged. Every
 * method moves onto Dispatchers.IO with withContext, so callers may start it from any coroutine
 * and simply suspend until the call finishes. Most calls go through backendApi.request;
 * postCreateRequestShipping alone uses postRequest and yields a Boolean. Apart from the injected
 * backendApi the class holds no state, and it needs no call order.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.shipping.CityResponseDto
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.api.model.shipping.ShippingCreateRequestDto
import dk.lorraria.android.api.model.shipping.ShippingCreateResponseDto
import dk.lorraria.android.api.model.shipping.ShippingDeliveryResponseDto
import dk.lorraria.android.api.model.shipping.ShippingLandingPageDto
import dk.lorraria.android.api.model.shipping.ShippingMessageInfo
import dk.lorraria.android.api.model.shipping.ShippingOffersResponseDto
import dk.lorraria.android.api.model.shipping.ShippingOptionsResponseDto
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.api.model.shipping.ShippingReviewDto
import dk.lorraria.android.services.ShippingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class BoostShippingService(
    private val backendApi: BackendApi
) : ShippingService {
    override suspend fun createRequest(dto: ShippingCreateRequestDto): ShippingCreateResponseDto = withContext(Dispatchers.IO) {
        backendApi.request {
            postShippingCreate(dto)
        }
    }

    override suspend fun createReview(dto: ShippingCreateRequestDto): ShippingReviewDto = withContext(Dispatchers.IO) {
        backendApi.request {
            postShippingReview(dto)
        }
    }

    /**
     * The four identifiers go to getShippingDelivery in the same positional order, so swapping
     * arguments here changes the query.
     */
    override suspend fun getDelivery(storeId: String, receiverLaneNumber: String, desinationNodeNumber: String, vendorLaneNumber: String): ShippingDeliveryResponseDto = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingDelivery(storeId, receiverLaneNumber, desinationNodeNumber, vendorLaneNumber)
        }
    }

    override suspend fun getLandingPage(): ShippingLandingPageDto = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingLandingPage()
        }
    }

    /**
     * The zip code arrives as an Int, so a value written with leading zeros reaches the backend
     * without them.
     */
    override suspend fun getLocationByZipCode(zipCode: Int): CityResponseDto = withContext(Dispatchers.IO) {
        backendApi.request {
            getCityByZipCode(zipCode)
        }
    }

    /**
     * Only category is required; each nullable filter is forwarded as given, null included, for
     * the backend to interpret.
     */
    override suspend fun getOffers(category: String, companies: String?, totalWeight: String?, height: String?, length: String?): ShippingOffersResponseDto = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingOffers(category, companies, totalWeight, height, length)
        }
    }

    override suspend fun getOptions(storeId: String?): ShippingOptionsResponseDto = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingOptions(storeId)
        }
    }

    override suspend fun getShippingBuyerRequest(): RequestShippingResponse = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingBuyerContactInfoRequest()
        }
    }

    /**
     * The block's receiver is searched before this class, so the same-named call inside it targets
     * that receiver and does not recurse.
     */
    override suspend fun getShippingReceipt(transactionId: String): ShippingReceiptResponseDto = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingReceipt(transactionId)
        }
    }

    /**
     * The raw OkHttp ResponseBody goes back to the caller, who must read and close it so the
     * connection is released.
     */
    override suspend fun getShippingReceiptPdf(transactionId: String): ResponseBody = withContext(Dispatchers.IO) {
        backendApi.request {
            getShippingReceiptPdf(transactionId)
        }
    }

    /**
     * Uses postRequest instead of request, and its result is a Boolean rather than a response
     * model.
     */
    override suspend fun postCreateRequestShipping(info: ShippingMessageInfo): Boolean = withContext(Dispatchers.IO) {
        backendApi.postRequest {
            postCreateRequestShipping(info)
        }
    }
}
