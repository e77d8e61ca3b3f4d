/*
 * Contract for queueing tracking maps and for flushing them, either conditionally or immediately.
 */
package dk.lorraria.android.tracking

interface BITrackingHandlerInterface {
    fun addTracking(params: MutableMap<String, Any?>)

    fun dispatchIfRequired()

    fun dispatchNow()
}
