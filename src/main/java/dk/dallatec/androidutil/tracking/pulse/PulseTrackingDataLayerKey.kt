/*
 * Holds the JSON property names that the Pulse builders write into each schema object; ids and
 * types use "@" keys.
 */
package dk.dallatec.androidutil.tracking.pulse

object PulseTrackingDataLayerKey {
    const val nameKey: String = "name"
    const val idKey: String = "@id"
    const val pageView: String = "View"
    const val origin: String = "origin"
    const val categoryKey = "category"
    const val typeKey = "@type"
    const val objectKey = "object"
}
