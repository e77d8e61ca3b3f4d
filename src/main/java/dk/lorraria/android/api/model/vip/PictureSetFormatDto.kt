/*
 * Gson enum of picture-set sizes, each read from its same-named JSON string.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

enum class PictureSetFormatDto {
    @SerializedName("Small")
    Small,

    @SerializedName("Medium")
    Medium,

    @SerializedName("Large")
    Large
}
