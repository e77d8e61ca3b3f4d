package dk.lorraria.android.ui.util

import dk.dallatec.androidutil.tracking.TrackingData

/**
 * Stores the tracking data for the SRP list in a global static variable.
 */
object SrpTrackingData {
    /**
     * Process-wide and mutable: any caller may overwrite it, and it is null until set.
     */
    var trackingData: TrackingData? = null
}
