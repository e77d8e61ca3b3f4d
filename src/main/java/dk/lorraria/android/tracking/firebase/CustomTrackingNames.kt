/*
 * Singleton object holding one compile-time string constant, which Kotlin inlines wherever it is
 * referenced.
 */
package dk.lorraria.android.tracking.firebase

object CustomTrackingNames {
    const val DbaSearchResultUrl = "dba_search_result_url"
}
