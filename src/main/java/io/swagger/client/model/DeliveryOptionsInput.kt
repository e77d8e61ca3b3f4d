package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether the package may be left at the address, and a note for the driver.
 */
data class DeliveryOptionsInput (
    @SerializedName("dropOffAllowed")
    var dropOffAllowed: Boolean? = null,
    @SerializedName("dropOffNote")
    var dropOffNote: String? = null
) : Serializable
