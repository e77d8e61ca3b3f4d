/*
 * Gson maps the JSON dataLayer key into an optional GtmTrackingDataLayer, left null when absent.
 */
package dk.lorraria.android.api.model.tracking

import com.google.gson.annotations.SerializedName
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayer
import java.io.Serializable

data class GtmTracking(
    @SerializedName("dataLayer") val dataLayer: GtmTrackingDataLayer? = null
) : Serializable
