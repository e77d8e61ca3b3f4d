package dk.lorraria.android.ui.util

import dk.dallatec.androidutil.tracking.TrackingData

/**
 * Stores the tracking data for a trackable VIP in a global static variable.
 */
object VipTrackingData {
    /**
     * Process-wide and mutable: any caller may overwrite it, and it is null until set.
     */
    var trackingData: TrackingData? = null
}
