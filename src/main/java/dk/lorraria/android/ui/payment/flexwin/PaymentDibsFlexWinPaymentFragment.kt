package dk.lorraria.android.ui.payment.flexwin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow.PAYMENT_FLOW
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow.PAYMENT_REQUEST_DATA
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow.PAYMENT_REQUEST_ID
import dk.lorraria.android.ui.webviews.BaseWebViewFragment
import dk.lorraria.android.ui.webviews.DefaultWebViewActivity

import javax.inject.Inject

/**
 * Implements a Fragment to use when the payment flow needs to present the user with a payment window from DIBS.
 * The payment win part of the flow can also be referred to as the flexwin-flow.
 * Our app takes a paymentRequestJson, post this to the paymentwindow, grabs results url-events on success or cancel.
 * The success case is further processed into a payment-accept and then it is acted upon.
 */
class PaymentDibsFlexWinPaymentFragment : BaseWebViewFragment() {

    //Method handlers for view-events coming from presenter
    private val mView = object : PaymentDibsFlexWinView {
        override val dialogHelper: DialogHelper?
            get() = this@PaymentDibsFlexWinPaymentFragment

        // Posts the form data to postUri rather than loading the URL, so the payment window
        // receives the request as a form submission. Nothing happens if the web view does not
        // exist yet.
        override fun loadPaymentWindow(paymentRequest: PaymentDibsFlexWinRequest) {
            val view = webView
            if (view != null) {
                val postUrl = paymentRequest.paymentRequest.postUri
                val formPostData = paymentRequest.paymentRequest.encodedFormPostData
                // Null form data is still posted, as an empty body.
                val postData = formPostData?.toByteArray() ?: byteArrayOf()

                view.postUrl(postUrl, postData)
            }
        }

        override fun openInternalUrl(url: String) {
            val intent = Intent(activity, DefaultWebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.default_title))
            intent.putExtra("url", url)
            intent.putExtra("useOauth", true)
            intent.putExtra("overrideDbaLinks", false)

            startActivity(intent)
        }

        // Opens the URL outside the app. Without an app that can view it, startActivity throws and
        // a toast is shown instead.
        override fun openExternalUrl(url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, " Please install a web browser", Toast.LENGTH_LONG).show()
            }
        }

        // Returns the flow type and payment request id to the caller with RESULT_OK, then closes
        // the activity.
        override fun paymentAccepted(paymentRequestId: String?, flowType: String?) {
            val resultIntent = Intent()
            resultIntent.putExtra(PAYMENT_FLOW, flowType)
            resultIntent.putExtra(PAYMENT_REQUEST_ID, paymentRequestId)
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()  // Close the activity
        }

        // A cancellation returns no data, so both arguments go unused here.
        override fun paymentCanceled(paymentRequestId: String?, flowType: String?) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    @Inject internal lateinit var mPresenter: PaymentDibsFlexWinPresenter
    @Inject internal lateinit var jsonHelper: JsonHelper

    override fun onPageFinishedHandler() {
        dismissProgressDialog()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The view must be attached before onStart calls onLoad. It is cleared in onDestroy, so
        // presenter callbacks that arrive later reach no view.
        mPresenter.setView(mView)

        setMLoadWithOverviewMode(true)

        //Get params from arguments into presenter
        val requestJson = arguments?.getString(PAYMENT_REQUEST_DATA, null)
        val flowType = arguments?.getString(PAYMENT_FLOW, null)
        // A missing or unparseable request leaves the presenter without one, and onLoad then only
        // logs an error.
        if (requestJson != null) {
            val request = jsonHelper.fromJson(requestJson, PaymentDibsFlexWinRequest::class.java)
            if (request != null) {
                mPresenter.setPaymentRequest(request)
                mPresenter.setFlowType(flowType)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title = getString(R.string.title_payment_dibs)
    }

    /**
     * onLoad runs on every start, so coming back to this screen posts the payment form again.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.onLoad()
    }

    override fun onDestroy() {
        super.onDestroy()

        mPresenter.setView(null)
    }


    override fun onCreateWebViewClient(): WebViewClient? {
        return Client()
    }

    override fun onUrlLoading(url: String) {

    }

    /**
     * A webViewClient that trickles back url-events to mPresenter for handling.
     * And the very least of it is that a cancel or accept event dismiss this fragment and its activity and returns control and possible success data to the hosting activity
     */
    private inner class Client : BaseWebViewClient() {
        /**
         * The base client decides first. Otherwise the presenter decides, and since handleUrl
         * always returns true, this web view never follows those URLs itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true
            }

            return mPresenter.handleUrl(url)
        }
    }

    companion object {

        /**
         * Creates a new fragment instance for a given payment request and flow.
         *
         * @param paymentRequestJson The PaymentRequest serialized as json
         * @param trackingName A string used for tracking
         *
         * @return New fragment instance
         */
        fun newInstance(paymentRequestJson: String, trackingName: String): PaymentDibsFlexWinPaymentFragment {
            // trackingName is stored under PAYMENT_FLOW and later read back as the flow type.
            val fragment = PaymentDibsFlexWinPaymentFragment()

            val args = Bundle()
            args.putString(PAYMENT_REQUEST_DATA, paymentRequestJson)
            args.putString(PAYMENT_FLOW, trackingName)
            fragment.arguments = args

            return fragment
        }
    }
}
