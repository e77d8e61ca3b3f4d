/*
 * Callback-based contract for shipping. It covers fetching an offer for a listing, creating and
 * reading shipping requests and their labels, and paying for them. It also covers looking up drop
 * points, zip-code locations and addresses. Each method returns nothing and delivers its result
 * through TypedCallback or SuccessCallback. PaymentModule passes an instance to
 * DbaPaymentModelFactory.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.address.AddressLookupData
import dk.lorraria.android.api.model.payment.CreditCard
import dk.lorraria.android.api.model.payment.CreditCardPaymentResponse
import dk.lorraria.android.api.model.payment.PaymentResponse
import dk.lorraria.android.api.model.shipping.CreateShippingRequest
import dk.lorraria.android.api.model.shipping.DropPoint
import dk.lorraria.android.api.model.shipping.Location
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.api.model.shipping.ShippingLabel
import dk.lorraria.android.api.model.shipping.ShippingOffer
import dk.lorraria.android.api.model.shipping.ShippingRequest
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.SendRequestShippingLabelRequest

import java.io.File

interface ShippingServiceBff {

    fun getShippingOffer(listingPostId: String, callback: TypedCallback<ShippingOffer>)

    fun createShippingRequest(request: CreateShippingRequest, callback: TypedCallback<ShippingRequest>)

    /**
     * Reading a request by id yields a CreateShippingRequest, while creating one yields a
     * ShippingRequest.
     */
    fun getShippingRequest(shippingRequestId: String, callback: TypedCallback<CreateShippingRequest>)

    fun getShippingRequestLabel(shippingRequestId: String, callback: TypedCallback<ShippingLabel>)

    /**
     * The caller supplies targetFile, and the callback receives a File. The URL variant takes the
     * location as a string instead of a request id.
     */
    fun getShippingRequestLabelPdf(shippingRequestId: String, targetFile: File, callback: TypedCallback<File>)

    fun getShippingRequestLabelPdfFromUrl(url: String, targetFile: File, callback: TypedCallback<File>)

    /**
     * Accept and cancel take a raw parameter map rather than typed fields, so the caller must
     * build the keys.
     */
    fun acceptPayment(queryMap: Map<String, String>, callback: TypedCallback<PaymentResponse>)

    fun acceptPaymentWithSavedCreditCard(shippingRequestId: String, card: CreditCard, callback: TypedCallback<CreditCardPaymentResponse>)

    fun cancelPayment(queryMap: Map<String, String>, callback: TypedCallback<PaymentResponse>)

    fun getCreditCards(callback: TypedCallback<List<CreditCard>>)

    fun getRequestShippingForListing(callback: TypedCallback<RequestShippingResponse>)

    fun submitRequestShippingForListing(request: SendRequestShippingLabelRequest, callback: SuccessCallback)

    fun getDropPoints(street: String, zipCode: Int, callback: TypedCallback<List<DropPoint>>)

    fun findLocation(zipCode: Int, callback: TypedCallback<Location>)

    fun findAddress(query: String, callback: TypedCallback<AddressLookupData>)
}
