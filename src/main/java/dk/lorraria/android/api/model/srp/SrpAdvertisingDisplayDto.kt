/*
 * Holds one display ad's settings as read by Gson, where each targeting key maps to a list so it
 * can carry several values.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdvertisingDisplayDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("size")
    var size: SrpAdSizeDto,
    @SerializedName("targeting")
    var targeting: Map<String, List<String>>
)
