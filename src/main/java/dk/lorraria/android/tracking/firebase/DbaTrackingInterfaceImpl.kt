/*
 * Routes tracking calls to several sinks. A generic event is converted once to a Bundle and
 * written to the debug log when the debug menu is available. It is sent to Firebase Analytics only
 * if consent allows the Google Analytics vendor. It is then offered to each backend data mapper,
 * whose result is queued and possibly dispatched through the BI handler. Pulse events go to the
 * debug log and then straight to the pulse tracker, while the persistent data layer store supplies
 * the extra info.
 */
package dk.lorraria.android.tracking.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.oblera.smdprivacy.consent.ConsentManager
import com.oblera.smdprivacy.consent.CustomVendor
import dk.lorraria.android.tracking.BITrackingHandlerInterface
import dk.lorraria.android.tracking.backendtracking.BIEventDataMapper
import dk.lorraria.android.tracking.backendtracking.BIScreenViewDataMapper
import dk.lorraria.android.tracking.backendtracking.BackendTrackingDataMapper
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.extensions.convertToBundle
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore
import dk.dallatec.androidutil.tracking.EcgTrackingInterface
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import java.util.concurrent.ConcurrentHashMap

class DbaTrackingInterfaceImpl(
    private val context: Context,
    private val ecgPersistentDataLayerStore: EcgPersistentDataLayerStore,
    private val appStateManager: IAppStateManager,
    private val pulseTracker: PulseTrackingInterface,
    private val consentManager: ConsentManager,
    private val biTracking: BITrackingHandlerInterface
) : EcgTrackingInterface {

    /**
     * Mappers are checked in list order, and each one that accepts an event adds its own BI entry,
     * so one event can yield two entries.
     */
    private val backendDataMappers: List<BackendTrackingDataMapper> = listOf(BIEventDataMapper(), BIScreenViewDataMapper())

    override fun additionalTrackingInfo(): ConcurrentHashMap<String, Any>? {
        return ecgPersistentDataLayerStore.map
    }

    override fun trackEvent(eventName: String, params: Map<String, Any>) {
        val bundle = params.convertToBundle()
        if (appStateManager.isDebugMenuAvailable) {
            appStateManager.logEvent(eventName, bundle)
        }
        // Collection is re-set to the current consent on every event, so revoked consent turns
        // Firebase collection off at the next event, and the event is logged only when consent is
        // granted.
        consentManager.customVendorAllowed(CustomVendor.GoogleAnalytics).apply {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(this)
            if (this) FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }

        backendDataMappers.forEach { mapper ->
            if (mapper.shouldTrack(eventName, params)) {
                // If shouldTrack accepted the event but mapping returns null, the miss is reported
                // as a non-fatal error below instead of being dropped without trace.
                val trackableEvent = mapper.mapData(eventName, params)
                trackableEvent?.run {
                    if (appStateManager.isDebugMenuAvailable) {
                        appStateManager.logEvent("BI Event", convertToBundle())
                    }
                    // The entry is queued first, and dispatchIfRequired then decides whether the
                    // queue is sent now.
                    biTracking.addTracking(toMutableMap())
                    biTracking.dispatchIfRequired()
                } ?: run {
                    Log.error(NonFatalException("Failed mapping $eventName for tracking"))
                }
            }
        }
    }

    /**
     * No consent check or mapping happens here: the JSON reaches the pulse tracker exactly as
     * given.
     */
    override fun trackPulseEvent(eventName: String, json: JsonObject) {
        json.has("deployStage")
        if (appStateManager.isDebugMenuAvailable) {
            appStateManager.logEvent(eventName, json)
        }
        pulseTracker.track(json)
    }
}
