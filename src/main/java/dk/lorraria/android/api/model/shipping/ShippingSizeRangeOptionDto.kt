/*
 * Maps one size option from JSON: a display title and a string id.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingSizeRangeOptionDto(
    @SerializedName("title") var title: String,
    @SerializedName("id") var id: String
)
