/*
 * shouldTrack filters events by name and parameters, and mapData builds their payload or returns
 * null.
 */
package dk.lorraria.android.tracking.backendtracking

interface BackendTrackingDataMapper {

    fun shouldTrack(eventName: String, parameters: Map<String, Any>): Boolean

    fun mapData(eventName: String, parameters: Map<String, Any>): Map<String, Any>?

}
