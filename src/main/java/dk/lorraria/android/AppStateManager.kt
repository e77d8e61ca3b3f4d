/*
 * Implements the app-state contract with inert values: both logEvent overloads and the menu and
 * debug hooks do nothing, lookups return null, empty or false, and only the web URL is built, by
 * handing a fixed base address to the given url's combine.
 */
package dk.lorraria.android

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.gson.JsonObject
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.IAppStateManager
import dk.lorraria.android.util.TrackingLogEvent
import java.util.LinkedList

/**
 * Context and settings are accepted but never read, which this suppression covers.
 */
@Suppress("UNUSED_PARAMETER")
class AppStateManager(context: Context, settings: ApplicationSettings) :
    IAppStateManager {
    /**
     * No event history is kept, so callers get null here.
     */
    override val events: LinkedList<TrackingLogEvent>? = null

    override val environment: String = ""

    override fun logEvent(eventName: String, params: Bundle) {

    }

    override fun logEvent(eventName: String, json: JsonObject) {

    }

    override fun environmentWebUrl(url: Constants.DbaUrl): String {
        return url.combine("https://www.marketplace.example")
    }

    override val qaEnvironmentApiUrl: String? = null
    override val testUser1: Pair<String, String>? = null
    override val testUser2: Pair<String, String>? = null

    /**
     * onProxyChanged is never invoked.
     */
    override fun handleMenuClick(activity: Activity, menuId: String, onProxyChanged: () -> Unit) {

    }

    override val isDebugMenuAvailable: Boolean = false
    override fun openDebugMenu(activity: Activity) {

    }

    /**
     * Writes to these three are stored, but nothing in this class reads them.
     */
    override var srpAdUnitId: String? = null
    override var showZeroEID = false
    override var showEidValidationUpgradeNudgeEveryThirtySeconds = false
}
