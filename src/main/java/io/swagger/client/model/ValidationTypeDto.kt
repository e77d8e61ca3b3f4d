package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * ValidationTypeDto
 */

data class ValidationTypeDto (
        @SerializedName("dataType")
        val dataType: Int? = null,

        @SerializedName("dateTypeName")
        val dateTypeName: String? = null

) : Serializable {

}
