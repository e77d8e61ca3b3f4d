/*
 * Runnable that decides, when it runs, whether to show a search ad. While no ads are loaded and
 * retries remain, it calls fetchAdViewDelayed with the retry count plus one. Once ads exist, it
 * builds one ad view into the container and shows it. When retries run out with nothing loaded, it
 * hides the container. Any exception is swallowed.
 */
package app.ui.listeners

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.afsn.SearchAdController
import dk.lorraria.android.extensions.fetchAdViewDelayed
import java.util.UUID

class DelayedAdViewLoader(val adController: SearchAdController, val handler: Handler,
                          val container: ViewGroup, val retryCount: Int) : Runnable {

    override fun run() {
        // A local copy lets the incremented count go to the next attempt while the field stays
        // unchanged.
        var retryCount = retryCount
        try {
            // Counts 0 to 4 retry. For example, a loader built with 4 passes 5 on, and that loader
            // falls through to the other branches.
            if (retryCount < 5 && adController.numAdsLoaded() == 0) {
                dk.dallatec.androidutil.Log.debug("No ads loaded, fetchDelayed ($retryCount)")
                adController.fetchAdViewDelayed(handler, container, ++retryCount)
            } else if (adController.numAdsLoaded() > 0) {
                dk.dallatec.androidutil.Log.debug("Creating AdSense AdView after delay")
                val adView = adController.createAdView()
                // Each populated view gets a fresh random UUID string.
                adController.populateAdView(adView, UUID.randomUUID().toString())
                container.addView(adView)
                container.visibility = View.VISIBLE
            } else {
                dk.dallatec.androidutil.Log.debug("No AdSense AdViews loaded")
                container.visibility = View.GONE
            }
        } catch (ignore: Exception) {
            // Just ignore
        }
    }
}
