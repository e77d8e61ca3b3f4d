/*
 * Gson-mapped ad tracking event giving the ad type, event type and container string.
 */
package dk.lorraria.android.feature.adstracking.domain.model

import com.google.gson.annotations.SerializedName

data class AdvertisingEvent(
    @SerializedName("adType")
    val adType: String,
    @SerializedName("eventType")
    val eventType: String,
    @SerializedName("container")
    val container: String
) {
    fun isRepeatable(): Boolean {
        // Only clicks count as repeatable, matched against the enum name "Click".
        return eventType == AdvertisingEventType.Click.toString()
    }
}
