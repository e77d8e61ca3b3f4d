/*
 * Contract for reporting item views and clicks within a named gallery.
 */
package dk.lorraria.android.tracking

interface CtrTrackingInterface {
	fun trackClick(gallery:String?, id: String?)
	fun trackViews(items: List<Pair<String, String>>?)
	fun trackView(gallery:String, id: String?)
}
