/*
 * Gson-mapped, Serializable pair of the advertising model and its tracking data from one response;
 * each field is null when its JSON key is missing.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.tracking.TrackingData
import io.swagger.client.model.Advertising
import java.io.Serializable

data class UserAdvertisingResponse(
        @SerializedName("advertising")
        val advertising: Advertising? = null,

        @SerializedName("tracking")
        val tracking: TrackingData? = null
) : Serializable
