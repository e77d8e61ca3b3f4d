/*
 * Routes a flattened GTM data layer to EcgTracker as either a screen view or a user event. track
 * drops an empty map, then isScreenViewEvent chooses the branch. Each branch reads its values from
 * the configured legacy keys first and falls back to fixed ecg_ keys. When neither key set yields
 * what the branch needs, it logs a warning and sends nothing.
 */
package dk.dallatec.androidutil.tracking

import dk.dallatec.androidutil.Log

class EcgWebTracker(val legacyNames: WebTrackingLegacyNames) {

    /**
     * Category and action must both come from the same key set. A legacy category without a legacy
     * action is not paired with an ecg_ action, so both are then read from the ecg_ keys instead.
     * The label may be missing in either case.
     */
    private fun extractEventValues(flatLayer: GtmTrackingDataLayer): EventValues? {
        val eventCategory = flatLayer.map[legacyNames.eventCategoryKey] as? String
        val eventAction = flatLayer.map[legacyNames.eventActionKey] as? String
        if (eventCategory != null && eventAction != null) {
            val eventLabel = flatLayer.map[legacyNames.eventLabelKey] as? String
            return EventValues(eventCategory, eventAction, eventLabel)
        }

        val ecgEventCategory = flatLayer.map["ecg_event_category"] as? String
        val ecgEventAction = flatLayer.map["ecg_event_action"] as? String
        if (ecgEventCategory != null && ecgEventAction != null) {
            val ecgEventLabel = flatLayer.map["ecg_event_label"] as? String
            return EventValues(ecgEventCategory, ecgEventAction, ecgEventLabel)
        }

        return null
    }

    private fun extractScreenName(flatLayer: GtmTrackingDataLayer): String? {
        val screenName = flatLayer.map[legacyNames.screenNameKey] as? String
        if (screenName != null) {
            return screenName
        }

        return flatLayer.map["ecg_screen_name"] as? String
    }

    private fun isScreenViewEvent(dataLayer: GtmTrackingDataLayer): Boolean {
        // The as? String cast makes a non-string value count as absent rather than fail.
        val legacyEvent = (dataLayer.map[legacyNames.eventKey] as? String)
        if (legacyEvent == legacyNames.screenViewEventName) {
            return true
        }

        val ecgEvent = (dataLayer.map["ecg_event"] as? String)
        if (ecgEvent == "ecg_screen_view") {
            return true
        }

        return false
    }

    private fun trackEvent(flatLayer: GtmTrackingDataLayer) {
        val eventValues = extractEventValues(flatLayer)
        if (eventValues == null) {
            Log.warn("No event values to track")
            return
        }
        EcgTracker.trackUserEvent(eventValues.category, eventValues.action, eventValues.label, flatLayer.map)
    }

    private fun trackScreenView(flatLayer: GtmTrackingDataLayer) {
        val screenName = extractScreenName(flatLayer)
        if (screenName == null) {
            Log.warn("No screenName to track")
            return
        }
        // The flat map becomes the gtm field of TrackingData, and pulse stays null.
        EcgTracker.trackScreenView(screenName, TrackingData(flatLayer.map))
    }

    fun track(dataLayer: GtmTrackingDataLayer) {
        if (dataLayer.map.isEmpty()) {
            Log.warn("No details to track")
            return
        }
        if (isScreenViewEvent(dataLayer)) {
            trackScreenView(dataLayer)
        } else {
            trackEvent(dataLayer)
        }
    }

}
