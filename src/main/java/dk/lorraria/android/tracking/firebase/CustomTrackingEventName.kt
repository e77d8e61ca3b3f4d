/*
 * Holds one event name, "SYI", the same text as CustomTrackingCategoryName.Syi.
 */
package dk.lorraria.android.tracking.firebase

object CustomTrackingEventName {
    const val SYI = "SYI"
}
