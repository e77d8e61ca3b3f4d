/*
 * Holds a Gson-mapped, Serializable colour as four optional integer channels.
 */
package io.swagger.client.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The channels are var, so an instance can change after it is shared, and Gson leaves null
 * channels out when serializing by default.
 */
@StabilityInferred(parameters = 0)
data class ItemColor(

    @SerializedName("red")
    var red: kotlin.Int? = null,

    @SerializedName("green")
    var green: kotlin.Int? = null,

    @SerializedName("blue")
    var blue: kotlin.Int? = null,

    @SerializedName("alpha")
    var alpha: kotlin.Int? = null
) : Serializable {

}
