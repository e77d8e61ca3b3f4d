/*
 * Holds one category, action, label and parameter set so each stage of a user flow is sent through
 * EcgTracker.trackUserEvent, with the action text taken from the matching stage method of the
 * action.
 */
package dk.dallatec.androidutil.tracking

class EcgStageAppender<T : EcgPageTrackerAction>(
    private val category: String,
    private val action: T,
    private val label: String? = null,
    private val parameters: Map<String, Any>? = null
) {

    fun attempt() = EcgTracker.trackUserEvent(category, this.action.attempt(), label, parameters)
    fun begin() = EcgTracker.trackUserEvent(category, this.action.begin(), label, parameters)
    fun cancel() = EcgTracker.trackUserEvent(category, this.action.cancel(), label, parameters)
    fun fail() = EcgTracker.trackUserEvent(category, this.action.fail(), label, parameters)
    fun success() = EcgTracker.trackUserEvent(category, this.action.success(), label, parameters)
}
