/*
 * Gson maps a JSON price object to its text and Float value.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

data class Price (
    @SerializedName("text")
    var text: String,

    @SerializedName("value")
    var value: Float
)
