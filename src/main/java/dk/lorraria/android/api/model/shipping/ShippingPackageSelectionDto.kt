/*
 * Pairs a title with one ShippingSizeRangeDto that Gson reads from the weightRanges key.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingPackageSelectionDto (
    @SerializedName("title") var title: String,
    @SerializedName("weightRanges") var weightRanges: ShippingSizeRangeDto
)
