/*
 * Holds the ad type name that Gson reads from the adType key.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdType(
    @SerializedName("adType")
    var adType: String?,
)
