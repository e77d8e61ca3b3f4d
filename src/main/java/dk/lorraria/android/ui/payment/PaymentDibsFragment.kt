/*
 * Shows the Dibs payment page in a web view and routes every navigation inside it to
 * PaymentDibsPresenter. onCreate wires the presenter to an anonymous View, decodes the payment
 * details from the arguments, configures the SYI model and then takes the start URL from the
 * presenter. The presenter needs the model before its url is read, and it gets the navigation in
 * onActivityCreated. The view is cleared again in onDestroy, so later callbacks see a null view.
 */
package dk.lorraria.android.ui.payment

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
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.ui.webviews.BaseWebViewFragment
import dk.lorraria.android.ui.webviews.DefaultWebViewActivity
import dk.lorraria.android.ui.webviews.DefaultWebViewFragment

import io.swagger.client.model.SyiPaymentDetailsDto

import javax.inject.Inject
import javax.inject.Named

/**
 * Fragment that shows the Dibs payment overlay.
 * The fragment will show a progress dialog while the Dibs page is loading.
 *
 */
class PaymentDibsFragment : DefaultWebViewFragment() {

    @Inject
    lateinit var dibsPresenter: PaymentDibsPresenter

    /**
     * The model qualified with "SYI" is the only model this fragment uses, whatever flow name is
     * passed in the arguments.
     */
    @Inject
    @Named("SYI")
    lateinit var paymentDibsModelSyi: PaymentDibsModel

    @Inject
    lateinit var jsonHelper: JsonHelper

    private val mView: PaymentDibsPresenter.View = object : PaymentDibsPresenter.View {

        // The hosting activity is cast directly, so it has to implement DialogHelper.
        override val dialogHelper: DialogHelper?
            get() = activity as DialogHelper

        // Opens the URL in the app's own web view activity, with OAuth on and link overriding off.
        override fun openInternalUrl(url: String) {
            val intent = Intent(activity, DefaultWebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.default_title))
            intent.putExtra("url", url)
            intent.putExtra("useOauth", true)
            intent.putExtra("overrideDbaLinks", false)
            startActivity(intent)
        }

        override fun openExternalUrl(url: String) {
            try {
                // ACTION_VIEW hands the URL to whichever app handles it. When no app can,
                // ActivityNotFoundException is caught and a toast is shown instead of crashing.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity, " Please install a web browser", Toast.LENGTH_LONG).show()
            }

        }

        override fun loadPaymentWindow(url: String) {
            val webView = webView
            webView?.loadUrl(url)
        }

        override fun cancelPayment() {
            // Cancelling is done by simulating a back press on the hosting activity.
            activity?.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        dibsPresenter.setView(mView)

        // These keys must match the ones written in newInstance.
        val details: String? = arguments?.getString("SyiPaymentDetailsDto", null)
        val flowName: String? = arguments?.getString("PaymentFlow", null)
        val trackingName: String? = arguments?.getString("paymentTrackingName", null)

        // The model is set only when the details and the flow name are both present and the JSON
        // parses. Otherwise dibsPresenter.url stays null and the web view URL becomes an empty
        // string.
        if (details != null && flowName != null) {
            val paymentDetails = jsonHelper.fromJson(details, SyiPaymentDetailsDto::class.java)
            // The tracking name is stored even when the details JSON fails to parse.
            paymentDibsModelSyi.setTrackingName(trackingName)
            if (paymentDetails != null) {
                paymentDibsModelSyi.setPaymentDetailsDto(paymentDetails)
                dibsPresenter.setModel(paymentDibsModelSyi)
            }
        }

        Tracker.OrderPaymentForm.screenView()

        mLoadWithOverviewMode = true
        useOauth = true
        // This must come after setModel, because dibsPresenter.url is built from the model's
        // getPaymentUrl.
        webViewUrl = dibsPresenter.url ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title = getString(R.string.title_payment_dibs)
        // The hosting activity is cast to PaymentNavigation. PaymentActivity implements it, and
        // the presenter uses it to move on to the save-card step.
        dibsPresenter.setNavigation(activity as PaymentNavigation?)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the view makes presenter callbacks that arrive after destruction skip the UI
        // work.
        dibsPresenter.setView(null)
    }

    override fun onCreateWebViewClient(): WebViewClient {
        return Client()
    }

    override fun onPageFinishedHandler() {
        // This dismisses the progress dialog that stays visible while the Dibs page loads.
        dismissProgressDialog()
    }

    override fun onUrlLoading(url: String) {
    }

    private inner class Client : BaseWebViewFragment.BaseWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The base client gets the first chance at the URL. Anything it does not handle goes
            // to the presenter, which always returns true, so the web view never loads a navigated
            // URL by itself.
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true
            }
            return dibsPresenter.handleUrl(url)
        }
    }

    companion object {

        /**
         * Get a new fragment which shows the payment flow.
         *
         * @param paymentDetailsDto   the Dibs information details which has been provided by
         * the backend
         * @param paymentFlowName     the name of the payment flow that the user is going through
         * @param trackingName the name of the funnel position that the flow is currently in.
         * Used for tracking within flow.
         * @return the fragment
         */
        fun newInstance(paymentDetailsDto: SyiPaymentDetailsDto, paymentFlowName: String, trackingName: String, jsonHelper: JsonHelper): PaymentDibsFragment {
            val fragment = PaymentDibsFragment()

            // The details travel as JSON in the argument bundle and are parsed back in onCreate
            // with the injected JsonHelper.
            val detailsJson = jsonHelper.toJson(paymentDetailsDto as Any)

            val args = Bundle()
            args.putString("SyiPaymentDetailsDto", detailsJson)
            args.putString("PaymentFlow", paymentFlowName)
            args.putString("paymentTrackingName", trackingName)
            fragment.arguments = args

            return fragment
        }
    }
}
