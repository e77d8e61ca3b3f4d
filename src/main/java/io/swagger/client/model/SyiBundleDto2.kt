/*
 * Holds one bundle offer as read from or written to JSON by Gson, with each property bound to its
 * JSON key through SerializedName. Implementing Serializable lets an instance travel through Java
 * serialization, for example between screens. Every property except bundleType is nullable and
 * defaults to null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * There are three separate price fields: the price, the normal price and the price with the
 * insertion fee. Only selected is a var, so it can change after construction, and because it is
 * part of the data class equals and hashCode, changing it changes equality.
 */
data class SyiBundleDto2 (

    @SerializedName("bundleId")
    val bundleId: kotlin.Int? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("details")
    val details: SyiBundleDetails? = null,

    @SerializedName("bundleType")
    val bundleType: BundleTypeDto,

    @SerializedName("price")
    val price: SyiPrice? = null,

    @SerializedName("normalPrice")
    val normalPrice: SyiPrice? = null,

    @SerializedName("priceWithInsertionFee")
    val priceWithInsertionFee: SyiPrice? = null,

    @SerializedName("tenzingDiscountPercentage")
    val tenzingDiscountPercentage: kotlin.Int? = null,

    @SerializedName("tenzingShowDiscountPercentage")
    val tenzingShowDiscountPercentage: kotlin.Boolean? = null,

    @SerializedName("enabled")
    val enabled: kotlin.Boolean? = null,

    @SerializedName("selected")
    var selected: kotlin.Boolean? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: kotlin.String? = null,

    @SerializedName("discountText")
    val discountText: kotlin.String? = null

) : Serializable
