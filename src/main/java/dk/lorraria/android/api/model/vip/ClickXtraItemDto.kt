/*
 * Holds one listing entry whose text, price, link and picture link Gson reads as plain strings.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class ClickXtraItemDto(
    @SerializedName("text")
    val text: String,

    @SerializedName("displayPrice")
    val displayPrice: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("pictureUrl")
    val pictureUrl: String
    )
