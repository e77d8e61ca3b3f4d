/*
 * Gson-mapped section with a title, a button label and SellersOtherItemDto entries; items may be
 * null rather than empty.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class SellersOtherItemsDto(
    @SerializedName("title") val title: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("items") val items: List<SellersOtherItemDto>?,
)
