/*
 * Hosts the payment flow and swaps its screens when presenters call the PaymentNavigation methods:
 * confirmation, then the Dibs page, then saving the card. On its first start it reads the
 * confirmation JSON, flow name and tracking name from the launching intent and shows the
 * confirmation step. showVip ends the flow by returning the listing and the receipt as JSON in the
 * result intent and finishing. mHasSavedState makes sure the intent is handled only once, so a
 * recreated or restarted activity does not push the first step again.
 */
package dk.lorraria.android.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import dagger.android.AndroidInjection

import dk.lorraria.android.R
import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.PushFragmentConfiguration

import io.swagger.client.model.Ad
import io.swagger.client.model.SyiPaymentDetailsDto
import io.swagger.client.model.SyiReceiptDto

/**
 * Workflow definition for the payment flow. This tracks the specific flow the user takes through the payment and acts
 * as communication center for the payment flow.
 *
 */
class PaymentActivity : BaseActivity(), PaymentNavigation {
    /**
     * Set in onCreate and onStart, and read in onStart to tell a fresh launch from a recreation or restart.
     */
    private var mHasSavedState: Boolean = false

    /**
     * Every step in this activity is pushed with addToBackStack(false).
     */
    override fun showConfirmation(syiConfirmationDtoJson: String, paymentFlowName: String, trackingName: String?) {
        pushFragment(
                PaymentConfirmationFragment.newInstance(syiConfirmationDtoJson, paymentFlowName, trackingName),
                PushFragmentConfiguration.Builder().addToBackStack(false).build())
    }

    override fun showShippingReceipt() {

    }

    override fun showDibs(paymentDetailsDto: SyiPaymentDetailsDto, paymentFlowName: String, trackingName: String) {
        pushFragment(
                PaymentDibsFragment.newInstance(paymentDetailsDto, paymentFlowName, trackingName, jsonHelper),
                PushFragmentConfiguration.Builder().addToBackStack(false).build())
    }

    override fun showSaveCard(paymentResponse: SyiPaymentResponse, paymentFlowName: String) {
        pushFragment(
                PaymentSaveCardFragment.newInstance(paymentResponse, paymentFlowName, jsonHelper),
                PushFragmentConfiguration.Builder().addToBackStack(false).build())
    }

    /**
     * Both objects are serialized with the injected jsonHelper. The "PaymentFlow" key and the
     * "SYI" value match the PAYMENT_FLOW and PAYMENT_FLOW_SYI constants below, and the caller
     * receives them through onActivityResult with RESULT_OK.
     */
    override fun showVip(listing: Ad, receipt: SyiReceiptDto) {

        // Create new Result Intent
        val resultIntent = Intent()

        // Add the relevant data to the result to pass back to the activity.
        val listingObject = jsonHelper.toJson(listing)
        val resultReceiptObject = jsonHelper.toJson(receipt)
        resultIntent.putExtra("PaymentFlow", "SYI")
        resultIntent.putExtra("resultListingObject", listingObject)
        resultIntent.putExtra("SyiReceiptDto", resultReceiptObject)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger Android injection must run before super.onCreate so that injected members such as
        // jsonHelper are ready before any fragment is created or restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // A non-null bundle means the activity is being recreated, so onStart skips reading the
        // intent and pushing the first fragment again.
        mHasSavedState = savedInstanceState != null
    }

    override fun onStart() {
        super.onStart()

        if (intent != null && !mHasSavedState) {
            val paymentConfirmationDtoJson = intent
                    .getStringExtra(EXTRA_SYI_CONFIRMATION_DTO)

            if (paymentConfirmationDtoJson != null) {
                var flowName = intent.getStringExtra(PAYMENT_FLOW)
                // When the intent carries no flow name, the flow falls back to "SYI". For example,
                // an intent holding only the confirmation JSON leads to showConfirmation(json,
                // "SYI", null).
                flowName = if (flowName != null) flowName else PAYMENT_FLOW_SYI
                val trackingName = intent.getStringExtra(EXTRA_PAYMENT_FLOW_TRACKING_NAME)
                showConfirmation(paymentConfirmationDtoJson, flowName, trackingName)
            }
            // Set even when the confirmation extra is missing, so that a later onStart, for
            // example after returning from the background, does nothing.
            mHasSavedState = true
        }
    }

    companion object {
        const val PAYMENT_FLOW_SYI = "SYI"
        const val EXTRA_PAYMENT_FLOW_TRACKING_NAME = "paymentTrackingName"
        const val EXTRA_SYI_CONFIRMATION_DTO = "SyiConfirmationDto"
        const val PAYMENT_FLOW = "PaymentFlow"
    }
}
