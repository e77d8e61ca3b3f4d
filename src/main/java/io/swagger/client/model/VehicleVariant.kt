/*
 * Holds one vehicle variant, read from JSON by Gson and Java-serializable.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * variantId is read from the JSON key "id"; text is null when absent.
 */
data class VehicleVariant (
        @SerializedName("id")
        val variantId: String,

        @SerializedName("text")
        val text: String? = null

) : Serializable {

}
