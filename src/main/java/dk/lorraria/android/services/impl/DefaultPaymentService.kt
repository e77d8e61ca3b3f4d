/*
 * Sends payment requests to the legacy REST API and hands each result back through a callback
 * supplied by the caller. Every method builds the same chain: call one defaultApi endpoint, move
 * delivery to the Android main thread, let RxRetryHandler decide whether to resubscribe after an
 * error, then subscribe with lambdas that forward to the callback. Each subscription goes into one
 * shared compositeDisposable, so dispose() acts on all of them. Methods named syi take a syiId and
 * call the syi endpoints, and the others take a paymentId.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.api.retrofit.DbaRestApiLegacy
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.rx.RxRetryHandler
import dk.lorraria.android.services.DisposableService
import dk.lorraria.android.services.PaymentService
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.swagger.client.model.DibsAcceptPaymentRequest
import io.swagger.client.model.PayWithSavedCardRequest
import io.swagger.client.model.PaymentResponse
import io.swagger.client.model.SyiDibsAcceptPaymentRequest
import io.swagger.client.model.SyiPayWithSavedCardRequest
import io.swagger.client.model.SyiPreparePaymentRequest
import io.swagger.client.model.SyiUpsellRequest
import io.swagger.client.model.SyiUpsellResponse

/**
 * The API client is injected and never replaced, and the only other state is the disposable
 * container, so one instance can serve many requests at once.
 */
class DefaultPaymentService(private val defaultApi : DbaRestApiLegacy) : PaymentService, DisposableService {

    /**
     * Holds every subscription made below. No method removes a subscription when its request
     * finishes, so entries stay until dispose().
     */
    private val compositeDisposable = AndroidDisposable()

    /**
     * Releases all subscriptions in one call instead of tracking each request separately. This is
     * the only place where anything is released.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun syiPreparePayment(syiId : String,
                                   request : SyiPreparePaymentRequest,
                                   callback: PaymentService.PaymentReadyCallback) {
            // retryWhen resubscribes upstream, sending the request again, each time the handler's
            // stream emits. An error reaches onError only if that stream itself fails. observeOn
            // makes both callbacks run on the main thread, so they may touch UI.
            compositeDisposable.add(
                    defaultApi.postSyiPreparePaymentRequest(syiId, request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(RxRetryHandler.retry(2, 250))
                            .subscribe({ dto -> callback.onSuccess(dto) }) { throwable -> callback.onError(throwable) })
            ;
    }

    /**
     * Same chain as syiPreparePayment with no request body. The dto goes unchanged to
     * PaymentReadyCallback.onSuccess.
     */
    override fun preparePayment(paymentId : String, callback: PaymentService.PaymentReadyCallback) {
        compositeDisposable.add(
                defaultApi.postPreparePaymentRequest(paymentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ dto -> callback.onSuccess(dto) }) { throwable -> callback.onError(throwable) })
        ;
    }

    /**
     * Uses the Web variant of the syi DIBS accept endpoint. The response is forwarded as a
     * SyiPaymentResponse.
     */
    override fun syiAcceptDibsPayment(syiId : String,
                                   request : SyiDibsAcceptPaymentRequest,
                                   callback: TypedCallback<SyiPaymentResponse>) {
            compositeDisposable.add(
                    defaultApi.postSyiDibsAcceptPaymentRequestWeb(syiId, request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(RxRetryHandler.retry(2, 250))
                            .subscribe({ response -> callback.onSuccess(response) }) { throwable -> callback.onError(throwable) })
    }

    /**
     * Same as syiAcceptDibsPayment but keyed by paymentId, and it yields the generic
     * PaymentResponse.
     */
    override fun acceptDibsPayment(paymentId : String,
                                   request : DibsAcceptPaymentRequest,
                                   callback: TypedCallback<PaymentResponse>) {
        compositeDisposable.add(
                defaultApi.postDibsAcceptPaymentRequest(paymentId, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ response -> callback.onSuccess(response) }) { throwable -> callback.onError(throwable) });
    }

    /**
     * The response goes to SavedCardPaymentCallback, the same callback type that payWithSavedCard
     * uses.
     */
    override fun syiPayWithSavedCard(syiId : String, request : SyiPayWithSavedCardRequest, callback: PaymentService.SavedCardPaymentCallback) {
        compositeDisposable.add(
                defaultApi.postSyiPayWithSavedCardRequest(syiId, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ response -> callback.onSuccess(response) }) { throwable -> callback.onError(throwable) })
    }

    override fun payWithSavedCard(paymentId : String, request : PayWithSavedCardRequest, callback: PaymentService.SavedCardPaymentCallback) {
        compositeDisposable.add(
                defaultApi.postPayWithSavedCardRequest(paymentId, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ response -> callback.onSuccess(response) }) { throwable -> callback.onError(throwable) })
    }

    /**
     * The emitted value, if any, is dropped because SuccessCallback.onSuccess takes no argument.
     * Keep and discard differ only in the API call they make.
     */
    override fun keepPaymentCardDetails(paymentId : String, callback: SuccessCallback) {
        compositeDisposable.add(
                defaultApi.putKeepOrDiscardCreditCardRequest(paymentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ callback.onSuccess() }) { throwable -> callback.onError(throwable) })
    }

    /**
     * Mirrors keepPaymentCardDetails but calls the delete variant of the same request.
     */
    override fun discardPaymentCardDetails(paymentId : String, callback: SuccessCallback) {
        compositeDisposable.add(
                defaultApi.deleteKeepOrDiscardCreditCardRequest(paymentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ callback.onSuccess() }) { throwable -> callback.onError(throwable) })
    }

    /**
     * Forwards the SyiUpsellResponse unchanged. Errors follow the same retry policy as every other
     * method here.
     */
    override fun requestSyiUpsell(syiId : String, request : SyiUpsellRequest, callback: TypedCallback<SyiUpsellResponse>) {
        compositeDisposable.add(
                defaultApi.postSyiUpsellRequest(syiId, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe({ response -> callback.onSuccess(response)}) {throwable -> callback.onError(throwable)})
    }
}
