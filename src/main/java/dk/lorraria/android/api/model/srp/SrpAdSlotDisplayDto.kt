/*
 * Describes one display ad slot read by Gson: id, size, optional prebid entries, targeting keys
 * each mapped to several values, and an ordering key defaulting to 1.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdSlotDisplayDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("size")
    var size: SrpAdSizeDto,
    @SerializedName("prebid")
    var prebid: List<SrpAdSlotDisplayPrebidDto>?,
    @SerializedName("targeting")
    var targeting: Map<String, List<String>>,
    @SerializedName("orderingKey")
    var orderingKey: Int = 1
)
