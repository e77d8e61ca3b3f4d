/*
 * Describes delivery options as three nullable flags, serialized by Gson under matching JSON
 * names.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Kotlin construction defaults physical exchange to true and both shipping flags to null.
 */
data class DbaDelivery(
    @SerializedName("shippingAllowed")
    var shippingAllowed: Boolean? = null,
    @SerializedName("shippingEnabled")
    var shippingEnabled: Boolean? = null,
    @SerializedName("physicalExchangeEnabled")
    var physicalExchangeEnabled: Boolean? = true
) : Serializable
