/*
 * Holds an interscroll event's image URL, click URL and type, which Gson fills from JSON keys of
 * the same names, plus a height and a placeholder flag.
 */
package dk.lorraria.android.srp.advertising

import com.google.gson.annotations.SerializedName

data class InterscrollCustomEventDto(
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("clickUrl")
    val clickUrl: String,
    @SerializedName("type")
    val type: String,
    var height: Int = 480,
    var placeholderOnly: Boolean = false
)
