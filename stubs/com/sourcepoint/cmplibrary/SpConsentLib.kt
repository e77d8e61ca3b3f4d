// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import com.sourcepoint.cmplibrary.util.SpUtils

class SpConsentLib internal constructor(
    private val activity: Activity,
    private val spClient: SpClient,
    private val spConfig: SpConfig,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var disposed = false

    /** There is no message to show: the stored consents are reported as ready and finished. */
    fun loadMessage(authId: String) = reportStoredConsents()

    /** There is no privacy manager to show: the stored consents are reported again. */
    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = reportStoredConsents()

    fun showView(view: View) {
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
    }

    fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun dispose() {
        disposed = true
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun reportStoredConsents() {
        mainHandler.post {
            if (disposed) return@post
            val consents = SpUtils.userConsents(activity)
            spClient.onConsentReady(consents)
            spClient.onSpFinished(consents)
        }
    }
}
