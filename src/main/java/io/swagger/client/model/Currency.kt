package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Currency of a [Money] amount
 */
data class Currency (

    @SerializedName("code")
    val code: String? = null

) : java.io.Serializable
