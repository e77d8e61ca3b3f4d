package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Money
 */
data class Money (

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("currency")
    val currency: Currency? = null,

    @SerializedName("asSmallestUnit")
    val asSmallestUnit: Long? = null,

    @SerializedName("isZero")
    val isZero: Boolean? = null

) : java.io.Serializable
