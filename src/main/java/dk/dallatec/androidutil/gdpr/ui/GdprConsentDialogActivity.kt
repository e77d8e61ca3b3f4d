/*
 * Shows the first consent notice and records the user's answer. show stores the handler and
 * company in the shared GdprHandlerConfig before starting the activity. gotoSettings and
 * acceptConsent read them back from there; if they are unset, settings does nothing and accepting
 * only logs an error. The accept button and a tap outside the dialog first track an explicit or an
 * implicit consent event. They then request the default consent with opt-out false, save a
 * returned consent string as FULL local data and close. A failure shows a toast and closes. The
 * modify button and links in the notice text open the details screen instead.
 */
package dk.dallatec.androidutil.gdpr.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.R
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.GdprConsentType
import dk.dallatec.androidutil.gdpr.model.GdprLocalData
import dk.dallatec.androidutil.gdpr.service.GdprCallback
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.ui.RequestAndResponseCodes

class GdprConsentDialogActivity : Activity() {

    companion object {
        fun show(context: Context, handler: GdprHandler, company: String) {
            GdprHandlerConfig.setupGdprHandler(handler, company)
            context.startActivity(Intent(context, GdprConsentDialogActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr_consent_dialog)

        EcgTracker.trackScreenView(GdprTrackingNames.PAGE_GDPR_NOTICE_SHOWN)

        findViewById<TextView>(R.id.gdpr_consent_text)!!.apply {
            setTextViewHTML(this, getText(R.string.gdpr_accept_text))
        }

        findViewById<View>(R.id.gdpr_modify_consent_button)!!.setOnClickListener {
            gotoSettings()
        }

        findViewById<View>(R.id.gdpr_outside_dialog)!!.setOnClickListener {
            EcgTracker.trackUserEvent(GdprTrackingNames.CATEGORY_GDPR_NOTICE, GdprTrackingNames.ACTION_GDPR_IMPLICIT_CONSENT, "")
            acceptConsent()
        }
        findViewById<View>(R.id.gdpr_accept_button)!!.setOnClickListener {
            EcgTracker.trackUserEvent(GdprTrackingNames.CATEGORY_GDPR_NOTICE, GdprTrackingNames.ACTION_GDPR_EXPLICIT_CONSENT, "")
            acceptConsent()
        }
    }

    /**
     * The new ClickableSpan takes the URLSpan's exact range and flags, and the URLSpan is removed,
     * so tapping the link opens the consent details instead of following its URL.
     */
    private fun makeLinkClickable(spannable: SpannableString, span: URLSpan) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                gotoSettings()
            }
        }
        spannable.setSpan(clickable, start, end, flags)
        spannable.removeSpan(span)
    }

    /**
     * getText keeps the spans of the styled string resource, so each link in it is rewritten;
     * LinkMovementMethod is required for a ClickableSpan to receive taps. Text without links is
     * shown unchanged.
     */
    private fun setTextViewHTML(text: TextView, html: CharSequence) {
        val spannable = SpannableString(html)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
            makeLinkClickable(spannable, it)
        }
        text.text = spannable
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun gotoSettings() {
        // Nothing opens unless both the handler and the company name have been set.
        GdprHandlerConfig.gdprHandler?.let { gdprHandler ->
            GdprHandlerConfig.companyName?.let {
                GdprConsentDetailsActivity.show(this, gdprHandler, it)
            }
        }
    }

    private fun acceptConsent() {
        val loadGdprConsentCallback = object : GdprCallback<ConsentStringResponse> {

            override fun onResponse(response: ConsentStringResponse?) {

                // A null response saves nothing but still closes the notice.
                response?.let {
                    val gdprLocalData = GdprLocalData(response, GdprConsentType.FULL)
                    GdprHandlerConfig.gdprHandler?.saveLocalData(gdprLocalData)
                }

                finish()
            }

            override fun onFailure(error: Throwable?) {
                showErrorMessage()
            }
        }

        // Without a handler no request is made and the notice stays open.
        GdprHandlerConfig.gdprHandler?.getDefaultConsent(false, loadGdprConsentCallback)
            ?: Log.error("GdprConsentDialogActivity: GdprHandler not initialized")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Closes the notice only when the details screen returns RESULT_OK under the GDPR details
        // request code; any other result leaves it open.
        if (requestCode == RequestAndResponseCodes.GDPR_CONSENT_DETAILS_RESULT && resultCode == RESULT_OK) {
            finish()
        }
    }

    //  GDPR Error Handling
    fun showErrorMessage() {
        // A failed save closes the notice after the toast, with no consent stored.
        Log.error(Exception("Error occurred when trying to save consents"))

        Toast.makeText(this, R.string.gpdr_save_consent_error, Toast.LENGTH_LONG).show()

        finish()
    }

}
