/*
 * Maps a titled group of size options from JSON, each a ShippingSizeRangeOptionDto.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingSizeRangeDto(

    @SerializedName("title")
    var title: String,

    @SerializedName("options")
    var options: List<ShippingSizeRangeOptionDto>

)
