/*
 * Pairs a required integer id, which has no default, with an optional nullable name.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EnumDtoSyiProductType(

    @SerializedName("id")
    val id: kotlin.Int,

    @SerializedName("name")
    val name: kotlin.String? = null

) : Serializable
