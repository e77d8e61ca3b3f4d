package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A buyer's request that the seller ships a listing: receiver and chosen delivery.
 */
data class SendRequestShippingLabelRequest (
    @SerializedName("externalId")
    var externalId: Int? = null,
    @SerializedName("receiver")
    var receiver: PersonInput? = null,
    @SerializedName("packageDelivery")
    var packageDelivery: String? = null,
    @SerializedName("packageShopOptions")
    var packageShopOptions: PackageShopOptions? = null,
    @SerializedName("deliveryOptions")
    var deliveryOptions: DeliveryOptionsInput? = null
) : Serializable
