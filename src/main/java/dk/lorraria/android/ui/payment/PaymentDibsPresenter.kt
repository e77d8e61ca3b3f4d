/*
 * Decides what happens for each URL the Dibs web view navigates to by comparing it with fixed
 * address prefixes. A cancel match tells the view to go back, internal pages open in the app, Dibs
 * pages open externally, and an accept match sends the URL's query parameters to the model. A
 * successful payment then hands the response to the navigation's save-card step. The model, view
 * and navigation are set separately by the fragment and may each be null, so every use checks
 * them.
 */
package dk.lorraria.android.ui.payment

import android.util.Log

import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryOrderPaymentForm
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.StringUtil

import java.net.URL

import javax.inject.Inject

/**
 * The Dibs presenter handles the URL load callbacks and acceptance of payment when appriopriate.
 *
 */
class PaymentDibsPresenter @Inject constructor() {
    private var mModel: PaymentDibsModel? = null
    private var mView: View? = null
    private var mNavigation: PaymentNavigation? = null
    private val acceptUrl: String
    private val cancelUrl: String
    private val createListingUrl: String

    /**
     * Null until setModel has been called.
     */
    val url: String?
        get() = mModel?.getPaymentUrl()

    init {
        this.acceptUrl = "https://www.marketplace.example/betaling/dibs/accepter/"
        this.cancelUrl = "https://www.marketplace.example/betaling/dibs/cancel/"

        this.createListingUrl = "https://www.marketplace.example/opret-annonce/"
    }

    fun setView(view: View?) {
        mView = view
    }

    fun setNavigation(navigation: PaymentNavigation?) {
        mNavigation = navigation
    }

    fun setModel(model: PaymentDibsModel) {
        this.mModel = model
    }

    /**
     * Handle the specified URL being called.
     *
     * @param url the URL to be handled
     * @return true, as the presenter handles every request
     */
    fun handleUrl(url: String): Boolean {
        Log.d("DibsWebView", url)
        val httpsUrl = url.replace("http://", "https://")

        // User click the "back to listing" button

        if (httpsUrl.startsWith(cancelUrl) ||
                httpsUrl.startsWith(createListingUrl) ||
                httpsUrl.contains("cancel=true")) {
            if (mView != null) {
                mView!!.cancelPayment()
            }
        }

        if (httpsUrl.startsWith(acceptUrl)) {
            onPaymentAccepted(httpsUrl)
        }

        if (httpsUrl.startsWith("https://info.marketplace.example") || httpsUrl.startsWith("https://www.marketplace.example/log-ind/brugervilkaar")) {
            if (mView != null) {
                mView!!.openInternalUrl(httpsUrl)
            }
        }


        if (httpsUrl.startsWith("https://www.dibs.dk")) {
            if (mView != null) {
                mView!!.openExternalUrl(httpsUrl)
            }
        }

        // True is returned even for URLs that match no rule, so the web view loads none of them.
        return true
    }

    /**
     * Process the accepted payment by passing the query parameters of the accept url to the model.
     *
     * @param url the actual URL
     */
    private fun onPaymentAccepted(url: String) {
        // User begins payment
        Tracker.OrderPaymentForm.userEventStage(DbaTrackCategoryOrderPaymentForm.Action.Payment, mModel?.trackingLabel).begin()

        // The accept URL's query string is split into a key-value map, which is passed unchanged
        // to the model's acceptPayment.
        val params = StringUtil.splitQuery(URL(url))
        // The progress dialog is shown before the request and is dismissed in onSuccess.
        val dialogHelper = if (mView == null) null else mView!!.dialogHelper
        dialogHelper?.showProgressDialog()
        if (mModel != null) {
            // Nothing is sent when no model is set, but the tracking begin event above has already
            // fired.
            mModel!!.acceptPayment(params, object : TypedCallback<SyiPaymentResponse> {

                override fun onSuccess(result: SyiPaymentResponse) {
                    // Payment succcessful
                    Tracker.OrderPaymentForm.userEventStage(DbaTrackCategoryOrderPaymentForm.Action.Payment, mModel?.trackingLabel).success()
                    if (mView != null) {
                        val dialogHelper = mView!!.dialogHelper
                        dialogHelper?.dismissProgressDialog()
                    }
                    if (mNavigation != null) {
                        mNavigation!!.showSaveCard(result, mModel?.flowName)
                    }
                }

                override fun onError(error: Any?) {
                    // Payment failed
                    Tracker.OrderPaymentForm.userEventStage(DbaTrackCategoryOrderPaymentForm.Action.Payment, mModel?.trackingLabel).fail()
                    if (mView != null) {
                        val dialogHelper = mView!!.dialogHelper
                        dialogHelper?.showErrorDialog(error)
                    }
                }
            })
        }
    }

    /**
     * Implemented by PaymentDibsFragment. dialogHelper may be null, so callers use safe calls on
     * it.
     */
    interface View {

        val dialogHelper: DialogHelper?

        fun openInternalUrl(url: String)

        fun openExternalUrl(url: String)

        fun loadPaymentWindow(url: String)

        fun cancelPayment()
    }
}
