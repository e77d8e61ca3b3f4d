/*
 * Groups a titled list of ClickXtraItemDto entries that Gson parses from one JSON object.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class ClickXtraDto(
    @SerializedName("title")
    val title: String,

    @SerializedName("listings")
    val listings: List<ClickXtraItemDto>
    )
