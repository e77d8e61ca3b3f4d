/*
 * Declares the app-wide contract for logging analytics events from either a Bundle or a Gson
 * JsonObject, for resolving web URLs for the current environment, and for debug-menu handling,
 * debug toggles, the SRP ad unit id and optional test-user pairs.
 */
package dk.lorraria.android.util

import android.app.Activity
import android.os.Bundle

import com.google.gson.JsonObject

import dk.lorraria.android.Constants

import java.util.LinkedList

interface IAppStateManager {
    fun logEvent(eventName: String, params: Bundle)
    fun logEvent(eventName: String, json: JsonObject)
    fun environmentWebUrl(url: Constants.DbaUrl): String
    val environment: String
    val qaEnvironmentApiUrl: String?

    val events: LinkedList<TrackingLogEvent>?

    fun handleMenuClick(activity: Activity, menuId: String, onProxyChanged: () -> Unit)

    val isDebugMenuAvailable: Boolean
    fun openDebugMenu(activity: Activity)
    var showEidValidationUpgradeNudgeEveryThirtySeconds: Boolean
    var showZeroEID: Boolean

    var srpAdUnitId: String?

    val testUser1: Pair<String, String>?
    val testUser2: Pair<String, String>?
}
