package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The package shop the buyer wants the package sent to.
 */
data class PackageShopOptions (
    @SerializedName("shopId")
    var shopId: String? = null
) : Serializable
