/*
 * Declares the suspending shipping backend calls, from the landing page and price offers through
 * creating shipping requests and reviews to receipts and delivery details. Several calls return
 * nullable results, so callers must handle a missing response. Others return non-null types, a
 * plain success flag or the raw receipt PDF body.
 */
package dk.lorraria.android.services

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
import okhttp3.ResponseBody

/*
 * Used for performing calls related to shipping
 */
interface ShippingService {
    suspend fun getLandingPage(): ShippingLandingPageDto?

    suspend fun getOffers(
        selectedWeightId: String,
        senderAddress: String?,
        senderZipCode: String?,
        receiverAddress: String?,
        receiverZipCode: String?
    ): ShippingOffersResponseDto?

    suspend fun getShippingBuyerRequest(): RequestShippingResponse

    /**
     * Returns only a success flag, unlike createRequest, which returns the created response or
     * null.
     */
    suspend fun postCreateRequestShipping(request: ShippingMessageInfo): Boolean

    suspend fun createRequest(request: ShippingCreateRequestDto): ShippingCreateResponseDto?
    suspend fun getShippingReceipt(shippingId: String): ShippingReceiptResponseDto?
    suspend fun getShippingReceiptPdf(shippingId: String): ResponseBody

     /**
      * Takes the same request type as createRequest but returns a review model.
      */
     suspend fun createReview(request: ShippingCreateRequestDto): ShippingReviewDto
    /**
     * The zip code is an Int here, while getOffers and getDelivery take zip codes as strings.
     */
    suspend fun getLocationByZipCode(zipCode: Int): CityResponseDto
    /**
     * Accepts a null listingPostId.
     */
    suspend fun getOptions(listingPostId: String?): ShippingOptionsResponseDto?
    suspend fun getDelivery(
        address: String,
        zipCode: String,
        providerId: String,
        packageSizeId: String
    ): ShippingDeliveryResponseDto?

}
