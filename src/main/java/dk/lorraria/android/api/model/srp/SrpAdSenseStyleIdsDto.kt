/*
 * Gson maps the JSON keys default, gallery and list to nullable strings, so missing keys stay
 * null.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdSenseStyleIdsDto(
    @SerializedName("default") var default: String?,
    @SerializedName("gallery") var gallery: String?,
    @SerializedName("list") var list: String?
)
