/*
 * Forwards screen views and events to EcgTracker under the subclass's category, and limits actions
 * to one EcgPageTrackerAction type T. The category is read on every call, so changing the var
 * affects later calls.
 */
package dk.dallatec.androidutil.tracking

abstract class EcgPageTracker<T : EcgPageTrackerAction> {

    abstract var category: String

    fun screenView(trackingData: TrackingData? = null) {
        EcgTracker.trackScreenView(category, trackingData)
    }

    /**
     * Unlike userEvent, no argument here has a default.
     */
    fun systemEvent(action: T, label: String?, parameters: Map<String, Any>?) {
        EcgTracker.trackSystemEvent(category, action.actionValue, label, parameters)
    }

    fun userEvent(action: T, label: String? = null, parameters: Map<String, Any>? = null) {
        EcgTracker.trackUserEvent(category, action.actionValue, label, parameters)
    }

    /**
     * Sends nothing through EcgTracker; it returns an EcgStageAppender holding the same category,
     * action, label and parameters.
     */
    fun userEventStage(action: T, label: String? = null, parameters: Map<String, Any>? = null) : EcgStageAppender<T> {
        return EcgStageAppender(category, action, label, parameters)
    }
}
