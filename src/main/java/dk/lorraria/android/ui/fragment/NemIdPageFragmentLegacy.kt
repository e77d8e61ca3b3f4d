/*
 * Runs NemID validation in a WebViewFragment that closes its hosting activity when done. onCreate
 * sets the title, the start page, OAuth use and a progress indicator, and each onStart removes
 * stored cookies and finishes the activity when no user is logged in. onCustomUrlLoading tracks
 * success and finishes the activity, tracks failure without leaving, or opens listed external
 * links in another app, and returns false for anything else.
 */
package dk.lorraria.android.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.widget.Toast

import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryNemIDValidation
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.tracking.EcgTracker

/**
 * Loads NemId page and listens for the user details url
 * called on successful validation
 * <p/>
 */
class NemIdPageFragmentLegacy : WebViewFragment() {
    /******** Life cycle methods  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHeaderText(getString(R.string.title_nemid))
        setWebViewUrl("https://www.classifieds.example/min-side/nemid/app/registrer")
        setUseOauth(true)
        setShowProgress(true)
    }

    override fun onStart() {
        // Important - remove any stored cookies
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        // Flushing persists the cleared cookies at once, so the page starts without a previous
        // session.
        cookieManager.flush()

        EcgTracker.trackScreenView("NemIDValidation")

        if (!loginService.isLoggedIn) {
            // finish only requests closing, so super.onStart still runs afterwards; nothing
            // happens if no activity is attached.
            activity?.finish()
        }

        super.onStart()
    }

    /******** WebViewFragment overrides  */
    override fun onCustomUrlLoading(url: String): Boolean {
        Log.d("NemId", "Url: $url")

        // Check for success URL
        if (url.startsWith("https://www.classifieds.example/min-side/mine-brugeroplysninger/")) {
            Tracker.nemIDValidation.userEventStage(DbaTrackCategoryNemIDValidation.Action.Validation).success()
            // Ends the whole hosting activity on success, and returning true marks the URL as
            // handled.
            activity?.finish()
            return true
        } else if (url.startsWith("https://www.classifieds.example/nemid/fejl")) {
            // Check for error URL
            Tracker.nemIDValidation.userEventStage(DbaTrackCategoryNemIDValidation.Action.Validation).fail()
            return true
        } else if (Constants.NemId.EXTERNAL_REDIRECTS.contains(url)) {
            try {
                EcgTracker.trackSystemEvent("NemIDValidation", "ExternalLinkClick")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Show toast if no browser is available
                Toast.makeText(activity, getString(R.string.please_install_browser), Toast.LENGTH_LONG).show()
            }

            return true
        }

        return false
    }

    override fun doCustomUrlLoading(): Boolean {
        return true
    }
}
