/*
 * Holds the gtm block and an untyped pulse map, in which Gson parses JSON numbers as Double.
 */
package dk.lorraria.android.api.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingData(
    @SerializedName("gtm") val gtm: GtmTracking? = null,
    @SerializedName("pulse") val pulse: Map<String, Any>? = null,
) : Serializable
