package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The kind of a listing (for sale, wanted, ...).
 */
data class AdType (
    @SerializedName("type-id")
    val typeId: Int? = null,
    @SerializedName("type-name")
    val typeName: String? = null
) : Serializable
