/*
 * Wraps shipping, address lookup and payment endpoints from two API clients as callback-based
 * calls. Each method subscribes to an API observable, switches delivery to the Android main thread
 * and passes the value or error to the caller's callback. Every subscription goes into one shared
 * disposable container, which dispose() disposes, so in-flight calls are tied to this instance's
 * lifetime. The two label-PDF methods add a step that writes the response body to the target file
 * on the IO scheduler, and the callback receives that file.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.helper.OkHttpHelper
import dk.lorraria.android.api.model.address.AddressLookupData
import dk.lorraria.android.api.model.payment.CreditCard
import dk.lorraria.android.api.model.payment.CreditCardPaymentRequest
import dk.lorraria.android.api.model.payment.CreditCardPaymentResponse
import dk.lorraria.android.api.model.payment.PaymentResponse
import dk.lorraria.android.api.model.shipping.CreateShippingRequest
import dk.lorraria.android.api.model.shipping.DropPoint
import dk.lorraria.android.api.model.shipping.Location
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.api.model.shipping.ShippingLabel
import dk.lorraria.android.api.model.shipping.ShippingOffer
import dk.lorraria.android.api.model.shipping.ShippingRequest
import dk.lorraria.android.api.retrofit.DbaBffApiLegacy
import dk.lorraria.android.api.retrofit.DbaRestApiLegacy
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.services.DisposableService
import dk.lorraria.android.services.ShippingServiceBff
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.SendRequestShippingLabelRequest
import java.io.File

/**
 * Most calls go to bffApi; dbaApi is used only by submitRequestShippingForListing.
 */
class DefaultShippingServiceBff(private val bffApi: DbaBffApiLegacy, private val dbaApi: DbaRestApiLegacy) : ShippingServiceBff, DisposableService {

    /**
     * Holds every subscription made by this service, so that one dispose() call reaches all of
     * them.
     */
    private val compositeDisposable = AndroidDisposable()

    /**
     * Calls made after this still add their subscriptions to the same container; whether those are
     * disposed at once depends on AndroidDisposable.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * The nullable listingPostId is passed to the API unchanged. Every method below follows this
     * shape: the API observable, then observeOn(main thread), then onSuccess or onError. Exactly
     * one of the two callbacks runs per emission or failure.
     */
    override fun getShippingOffer(listingPostId: String?, callback: TypedCallback<ShippingOffer>) {
        compositeDisposable.add(bffApi.getShippingOffer(listingPostId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun findLocation(zipCode: Int, callback: TypedCallback<Location>) {
        compositeDisposable.add(bffApi.getShippingFindLocation(zipCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun findAddress(query: String, callback: TypedCallback<AddressLookupData>) {
        compositeDisposable.add(bffApi.getShippingFindAddress(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun getDropPoints(street: String, zipCode: Int, callback: TypedCallback<List<DropPoint>>) {
        compositeDisposable.add(bffApi.getShippingDroppoints(street, zipCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun createShippingRequest(request: CreateShippingRequest, callback: TypedCallback<ShippingRequest>) {
        compositeDisposable.add(bffApi.postShippingCreate(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun getShippingRequest(shippingRequestId: String, callback: TypedCallback<CreateShippingRequest>) {
        compositeDisposable.add(bffApi.getShippingRequest(shippingRequestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun getShippingRequestLabel(shippingRequestId: String, callback: TypedCallback<ShippingLabel>) {
        compositeDisposable.add(bffApi.getShippingLabel(shippingRequestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun getShippingRequestLabelPdf(shippingRequestId: String, targetFile: File, callback: TypedCallback<File>) {
        // flatMap turns each downloaded body into a file write. The maxConcurrency argument 3
        // means at most three writes run at the same time if the source emits several bodies.
        compositeDisposable.add(bffApi.getShippingLabelPdf(shippingRequestId)
                .flatMap({ responseBody ->
                    // Write the PDF body to disk off the main thread
                    Observable.fromCallable {
                        // Whatever writeResponseBodyToDisk returns becomes the File given to
                        // onSuccess. An exception thrown inside fromCallable reaches onError
                        // instead.
                        OkHttpHelper.writeResponseBodyToDisk(targetFile, responseBody)
                    }.subscribeOn(Schedulers.io())
                }, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    /**
     * Same pipeline as getShippingRequestLabelPdf, but the PDF is fetched from a full URL instead
     * of a shipping request id. Passing the same targetFile to both methods at once would have two
     * writers on one file.
     */
    override fun getShippingRequestLabelPdfFromUrl(url: String, targetFile: File, callback: TypedCallback<File>) {
        compositeDisposable.add(bffApi.getShippingLabelPdfFromUrl(url)
                .flatMap({ responseBody ->
                    Observable.fromCallable {
                        OkHttpHelper.writeResponseBodyToDisk(targetFile, responseBody)
                    }.subscribeOn(Schedulers.io())
                }, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun getRequestShippingForListing(callback: TypedCallback<RequestShippingResponse>) {
        compositeDisposable.add(bffApi.getShippingBuyerRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    /**
     * This one call goes to dbaApi, not bffApi. The emitted value is discarded and only completion
     * is reported, so the callback is a SuccessCallback with a no-argument onSuccess.
     */
    override fun submitRequestShippingForListing(request: SendRequestShippingLabelRequest, callback: SuccessCallback) {
        compositeDisposable.add(dbaApi.postSendRequestShippingLabelRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess() }) { callback.onError(it) })
    }

    /**
     * The caller's query map is passed through as given. acceptPayment and cancelPayment differ
     * only in the endpoint they call.
     */
    override fun acceptPayment(queryMap: MutableMap<String, String>, callback: TypedCallback<PaymentResponse>) {
        compositeDisposable.add(bffApi.acceptPayment(queryMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun cancelPayment(queryMap: MutableMap<String, String>, callback: TypedCallback<PaymentResponse>) {
        compositeDisposable.add(bffApi.cancelPayment(queryMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun getCreditCards(callback: TypedCallback<List<CreditCard>>) {
        compositeDisposable.add(bffApi.creditCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }

    override fun acceptPaymentWithSavedCreditCard(shippingRequestId: String, card: CreditCard, callback: TypedCallback<CreditCardPaymentResponse>) {
        // Builds the request from two values: the saved card's id as cardId, and the shipping
        // request being paid for as requestId. For example, card id "c1" and request "r9" send
        // cardId=c1, requestId=r9.
        val request = CreditCardPaymentRequest()
        request.cardId = card.id
        request.requestId = shippingRequestId

        // Unlike acceptPayment, no query map is used. The card payment is sent as a request body
        // object, and the result is typed as CreditCardPaymentResponse.
        compositeDisposable.add(bffApi.useCreditCard(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }) { callback.onError(it) })
    }
}
