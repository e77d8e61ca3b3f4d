/*
 * Holds one JSON payload of bundles and products as read by Gson, with each field bound to its key
 * through @SerializedName. Being Serializable, an instance can also go through Java serialization.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Absent keys then leave
 * strings and counts null and both lists empty.
 */
data class SyiProductsAndBundlesDto2 (

    @SerializedName("currentPaymentId")
    val currentPaymentId: String? = null,

    @SerializedName("bundlesTitle")
    val bundlesTitle: String? = null,

    @SerializedName("bundles")
    val bundles: List<SyiBundleDto2> = ArrayList(),

    @SerializedName("products")
    val products: List<SyiProductDto2> = ArrayList(),

    @SerializedName("unsupportedProductsMessage")
    val unsupportedProductsMessage: String? = null,

    @SerializedName("numberOfListingsInClassificationListingType")
    val numberOfListingsInClassificationListingType: Int? = null,

    @SerializedName("displayMessage")
    val displayMessage: String? = null
):Serializable
