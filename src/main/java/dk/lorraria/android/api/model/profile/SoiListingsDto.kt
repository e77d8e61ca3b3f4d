/*
 * Gson model of one page of a seller's other listings, with total hits, page size and an optional
 * next page number.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.vip.SellersOtherItemDto

data class SoiListingsDto(
    @SerializedName("listings")
    val listings: List<SellersOtherItemDto>,

    @SerializedName("hits")
    val hits: Int,

    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("nextPage")
    val nextPage: Int? = null
)
