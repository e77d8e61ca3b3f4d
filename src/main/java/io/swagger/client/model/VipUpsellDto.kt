package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The product a listing owner is offered on his listing page.
 */
data class VipUpsellDto(
    @SerializedName("productId")
    val productId: Int? = null
) : Serializable
