package tracking

/**
 * A screen name with what the screen shows, e.g. "BundleDetails/Plus": the screen alone when it
 * shows nothing named.
 */
object TrackingPair {
    fun of(screen: String, detail: String?): String = if (detail.isNullOrEmpty()) screen else "$screen/$detail"
}
