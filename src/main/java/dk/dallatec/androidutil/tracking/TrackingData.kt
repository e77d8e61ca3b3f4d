/*
 * Holds optional gtm and pulse maps, which Gson reads and writes under the keys gtm and pulse.
 */
package dk.dallatec.androidutil.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingData(
    @SerializedName("gtm")
    var gtm: Map<String, Any>? = null,
    @SerializedName("pulse")
    var pulse: Map<String, Any>? = null
) : Serializable
