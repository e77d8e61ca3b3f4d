/*
 * Wraps optional TrackingData, which stays null when the JSON lacks trackingData.
 */
package dk.lorraria.android.api.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GlobalTrackingResponse(
    @SerializedName("trackingData") val trackingData: TrackingData? = null
) : Serializable
