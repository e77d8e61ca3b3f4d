/*
 * Runs the payment-window screen. The fragment hands over the parsed request and the flow type,
 * then calls onLoad. onLoad shows progress, picks a payment model for that flow and asks the view
 * to post the request form. Every navigation from the web view comes back through handleUrl, which
 * matches it against the request's cancel and accept URLs and a few fixed hosts. On accept, the
 * URL's query parameters go to the payment model, and its callback either reports success to the
 * view or shows an error dialog.
 */
package dk.lorraria.android.ui.payment.flexwin

import android.content.res.Resources

import dk.lorraria.android.R
import dk.lorraria.android.api.model.payment.PaymentResponse
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryOrderPaymentFormShipping
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.payment.factory.PaymentModel
import dk.lorraria.android.ui.payment.factory.PaymentModelFactory
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.tracking.EcgTracker

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

class PaymentDibsFlexWinPresenter @Inject constructor(
        private val paymentModelFactory: PaymentModelFactory,
        private val resources: Resources) {

    /**
     * Set by the fragment in onCreate and cleared to null in onDestroy. Every call uses a safe
     * call, so view actions are skipped while no view is attached.
     */
    private var mView: PaymentDibsFlexWinView? = null
    /**
     * Only set in onLoad, so acceptPayment is reached only after onLoad has run with a request.
     */
    private var paymentModel: PaymentModel? = null
    private var mRequest: PaymentDibsFlexWinRequest? = null
    /**
     * Nullable flow name that is handed back with both results and used as the tracking label.
     */
    private var flowType: String? = null

    fun setPaymentRequest(request: PaymentDibsFlexWinRequest) {
        mRequest = request
    }

    fun setFlowType(flowType: String?) {
        this.flowType = flowType
    }

    fun onLoad() {
        EcgTracker.trackScreenView("OrderPaymentFormShipping")

        //Do rest only if there is a PaymentRequest
        val request = mRequest

        // Without a request, nothing is shown or loaded and the error is only logged.
        if (request != null) {
            //Show busy animation progress
            mView?.dialogHelper?.showProgressDialog()

            // Chosen here so that it follows the flow type that was set before onLoad.
            paymentModel = paymentModelFactory.getPaymentModel(flowType)

            mView?.loadPaymentWindow(request)
        } else {
            Log.error("PaymentDibsFlexWinRequest is null")
        }
    }

    fun setView(view: PaymentDibsFlexWinView?) {
        mView = view
    }

    /**
     * Interprets web-events from the webView element in here, keeping the activity clean and non-cluttered with logic
     * @param incomingUrl Is the url that triggers a web-event, as in clicking a link, or submitting a page (as happens automatically from post in load page)
     **/
    fun handleUrl(incomingUrl: String): Boolean {
        Log.debug("DibsWebView", incomingUrl)

        //Upgrade info links to https
        var url = incomingUrl.replace("http://info.classifieds.example", "https://info.classifieds.example")

        // Read from the form fields posted to the window. A prefix match still counts when a query
        // string follows the URL.
        val cancelUrl = mRequest?.paymentRequest?.formPostData?.get("cancelurl")

        if (cancelUrl != null && url.startsWith(cancelUrl)) {
            onPaymentCancelled()
        } else if (url.startsWith("https://api.classifieds.example/api/v3/shipping/request/payment/cancelled")) {
            onPaymentCancelled()
        }

        val acceptUrl = mRequest?.paymentRequest?.formPostData?.get("accepturl")
        // These are separate ifs rather than else-ifs, so one URL can trigger several actions, and
        // accept is checked even after a cancel match.
        if (acceptUrl != null) {
            if (url.startsWith(acceptUrl)) {
                onPaymentAccepted(url)
            }
        }
        // Compares against the rewritten url, so http info links also open in the in-app web view.
        if (url.startsWith("https://info.classifieds.example")) {
            mView?.openInternalUrl(url)
        }
        if (url.startsWith("https://gls-group.eu") || url.startsWith("http://www.dibs.dk")) {
            mView?.openExternalUrl(url)
        }

        // Always true, so the web view never follows a URL passed here, whether or not a branch
        // matched.
        return true
    }

    private fun onPaymentCancelled() {
        mView?.paymentCanceled(mRequest?.paymentRequestId, flowType)
    }

    private fun onPaymentAccepted(url: String) {
        // Starts the tracking stage, which the callback ends with success or fail.
        Tracker.orderPaymentFormShipping.userEventStage(DbaTrackCategoryOrderPaymentFormShipping.Action.Payment, flowType).begin()
        mView?.dialogHelper?.showProgressDialog()
        
        try {
            // The accept URL's query parameters become the arguments for acceptPayment. Parsing
            // can throw either exception caught below.
            val params = StringUtil.splitQuery(URL(url))

            paymentModel?.acceptPayment(params, object : TypedCallback<PaymentResponse> {
                override fun onSuccess(payment: PaymentResponse) {
                    mView?.dialogHelper?.dismissProgressDialog()

                    // success is nullable, and null is handled as a failure.
                    if (payment.success == true) {
                        Tracker.orderPaymentFormShipping.userEventStage(DbaTrackCategoryOrderPaymentFormShipping.Action.Payment, flowType).success()

                        // Pass on the successful paymentRequestId
                        mView?.paymentAccepted(mRequest?.paymentRequestId, flowType)
                    } else {
                        Tracker.orderPaymentFormShipping.userEventStage(DbaTrackCategoryOrderPaymentFormShipping.Action.Payment, flowType).fail()
                        mView?.dialogHelper?.showErrorDialog(resources.getString(R.string.payment_accept_failed))
                    }
                }

                override fun onError(error: Any?) {
                    Tracker.orderPaymentFormShipping.userEventStage(DbaTrackCategoryOrderPaymentFormShipping.Action.Payment, flowType).fail()
                    // The raw error object is passed as-is to the dialog helper.
                    mView?.dialogHelper?.showErrorDialog(error)
                }
            })
        } catch (e: UnsupportedEncodingException) {
            mView?.dialogHelper?.showErrorDialog(e)
        } catch (e: MalformedURLException) {
            mView?.dialogHelper?.showErrorDialog(e)
        }
    }

}
