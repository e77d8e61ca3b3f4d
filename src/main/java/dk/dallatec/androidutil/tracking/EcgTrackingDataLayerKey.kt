/*
 * Constant keys EcgTracker uses both as event names passed to trackEvent and as parameter keys
 * inside those events, such as category, action, label and the non-interaction flag.
 */
package dk.dallatec.androidutil.tracking

object EcgTrackingDataLayerKey {
    const val campaign = "ecg_campaign"
    const val event = "ecg_event"
    const val eventAction = "ecg_event_action"
    const val eventCategory = "ecg_event_category"
    const val eventLabel = "ecg_event_label"
    const val eventNonInteraction = "ecg_event_non_interaction"
    const val eventValue = "ecg_event_value"
    const val screenName = "ecg_screen_name"
    const val screenView = "ecg_screen_view"
}
