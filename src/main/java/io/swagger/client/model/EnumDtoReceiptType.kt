/*
 * Pairs a nullable integer id with a nullable name, each mapped by Gson to a same-named JSON key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EnumDtoReceiptType(

    @SerializedName("id")
    val id: kotlin.Int? = null,

    @SerializedName("name")
    val name: kotlin.String? = null

) : Serializable
