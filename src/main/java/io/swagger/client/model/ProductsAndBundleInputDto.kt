package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Products and bundle input model
 *
 * @param bundleTypeId Bundle Type Id
 * @param productIds Products IDs
 * @param heading Heading
 */

data class ProductsAndBundleInputDto (

    @SerializedName("bundleTypeId")
    var bundleTypeId: kotlin.Int? = null,
    @SerializedName("productIds")
    var productIds: kotlin.collections.List<kotlin.Int> = arrayListOf(),
    @SerializedName("heading")
    var heading: kotlin.String? = null
) : Serializable
