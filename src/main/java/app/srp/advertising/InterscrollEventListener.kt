/*
 * Turns ad-manager app events from one ad view into interscroll ads. Only an "interscrollImage"
 * event with a non-empty payload is handled; any other event is just logged. The payload is parsed
 * as JSON, its image is preloaded, and a parallax type is also attached to the slot through the
 * manager. The result is then stored on the view holder, a manual impression is recorded and the
 * callback runs.
 */
package app.srp.advertising

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.gson.Gson
import dk.lorraria.android.api.model.srp.SrpAdSlotDisplayDto
import dk.lorraria.android.srp.advertising.AdViewHolderDto
import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager
import dk.dallatec.androidutil.Log

class InterscrollEventListener(
    val manager: SrpAdvertisingManager,
    val adView: AdManagerAdView,
    val adSlot: SrpAdSlotDisplayDto,
    val adViewHolder: AdViewHolderDto,
    val onInterscrollLoaded: (interscroll: InterscrollCustomEventDto) -> Unit
) : AppEventListener {

    override fun onAppEvent(name: String, info: String) {
        Log.debug("AdManagerAdView onAppEvent - name: $name")
        if (name == "interscrollImage" && info.isNotEmpty()) {
            // Manual impressions are switched on before parsing, so a payload that fails to parse
            // still leaves the view in manual mode.
            adView.setManualImpressionsEnabled(true)
            try {
                // A JSON "null" payload parses to null and skips the block. A parse or preload
                // failure jumps to the catch, skipping the impression and callback.
                Gson().fromJson(info, InterscrollCustomEventDto::class.java)?.let { interscroll ->
                    Log.debug("Interscroll appEvent received: type=${interscroll.type}")

                    // Preload the image so it is ready for display
                    manager.imageLoaderService.preloadImage(interscroll.imageUrl)

                    // Only "parallax" has an attach step; other types are still stored, counted
                    // and passed on.
                    when (interscroll.type) {
                        "parallax" -> manager.attachInterscroll(
                            interscroll = interscroll,
                            adSlot = adSlot
                        )
                    }
                    adViewHolder.interscroll = interscroll
                    adView.recordManualImpression()
                    onInterscrollLoaded(interscroll)
                }
            } catch (e: Exception) {
                Log.error("Error parsing interscroll JSON element", e)
            }
        }
    }
}
