/*
 * Runs NemID validation inside a WebViewFragment: onCreate sets the title, the start page, OAuth
 * use and a progress indicator. Every onStart wipes stored cookies and navigates up when no user
 * is logged in. Page loads go through onCustomUrlLoading, which records success and navigates up,
 * records failure, or hands listed external links to another app; other URLs return false.
 */
package dk.lorraria.android.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.widget.Toast

import androidx.navigation.fragment.findNavController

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
class NemIdPageFragment : WebViewFragment() {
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
        // flush writes the cleared cookie state to persistent storage at once, before the page
        // loads.
        cookieManager.flush()

        EcgTracker.trackScreenView("NemIDValidation")

        if (!loginService.isLoggedIn) {
            // The check does not return, so super.onStart still runs after navigateUp.
            findNavController().navigateUp()
        }

        super.onStart()
    }

    /******** WebViewFragment overrides  */
    override fun onCustomUrlLoading(url: String): Boolean {
        Log.d("NemId", "Url: $url")

        // Ignore url loading while the fragment is not attached
        if (!isAdded) return true

        // Check for success URL
        if (url.startsWith("https://www.classifieds.example/min-side/mine-brugeroplysninger/")) {
            Tracker.nemIDValidation.userEventStage(DbaTrackCategoryNemIDValidation.Action.Validation).success()
            // Success pops this destination, and returning true marks the URL as handled here.
            findNavController().navigateUp()
            return true
        } else if (url.startsWith("https://www.classifieds.example/nemid/fejl")) {
            // Check for error URL
            Tracker.nemIDValidation.userEventStage(DbaTrackCategoryNemIDValidation.Action.Validation).fail()
            // A failure is only tracked; the fragment stays on screen.
            return true
        } else if (Constants.NemId.EXTERNAL_REDIRECTS.contains(url)) {
            try {
                EcgTracker.trackSystemEvent("NemIDValidation", "ExternalLinkClick")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // An implicit view intent; ActivityNotFoundException means no installed app can
                // open the URL.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Show toast if no browser is available
                Toast.makeText(activity, getString(R.string.please_install_browser), Toast.LENGTH_LONG).show()
            }

            return true
        }

        // Any other URL returns false, so this fragment does not claim it.
        return false
    }

    override fun doCustomUrlLoading(): Boolean {
        return true
    }
}
