/*
 * Groups a set's picture strings with a format that may be null.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class PictureSetDto(
        @SerializedName("format") val format: PictureSetFormatDto?,
        @SerializedName("pictures") val pictures: List<String>
)
