/*
 * Carries one label and value pair that Gson reads from the matching JSON keys.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class AttributeDto(
        @SerializedName("label")
        val label: String,
        @SerializedName("value")
        val value: String
)
