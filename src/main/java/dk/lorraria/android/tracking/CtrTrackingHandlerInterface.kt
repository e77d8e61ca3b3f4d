/*
 * Exposes only the immediate flush of pending CTR counts.
 */
package dk.lorraria.android.tracking

interface CtrTrackingHandlerInterface {
    fun dispatchNow()
}
