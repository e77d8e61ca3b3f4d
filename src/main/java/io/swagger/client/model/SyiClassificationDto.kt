/*
 * Holds one classification entry for JSON mapping with Gson, and can be passed through Java
 * serialization.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only category and id have no defaults, so a Kotlin caller must supply them. The hyphenated keys
 * map to camelCase properties.
 */
data class SyiClassificationDto (

    @SerializedName("allowInSyi")
    val allowInSyi: kotlin.Boolean? = null,

    @SerializedName("category")
    val category: Category,

    @SerializedName("default-ad-type")
    val defaultAdType: kotlin.Int? = null,

    @SerializedName("id")
    val id: kotlin.Int,

    @SerializedName("localized-name")
    val localizedName: kotlin.String? = null,

    @SerializedName("hits")
    val hits: kotlin.Long? = null,

    @SerializedName("priority")
    val priority: kotlin.Int? = null

) : Serializable
