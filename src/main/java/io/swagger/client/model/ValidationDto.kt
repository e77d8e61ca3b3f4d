package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * ValidationDto
 */

data class ValidationDto (
        @SerializedName("validationType")
        val validationType: ValidationTypeDto? = null,

        @SerializedName("isRequired")
        val isRequired: Boolean? = null,

        @SerializedName("available")
        val available: Boolean,

        @SerializedName("minLength")
        val minLength: Int? = null,

        @SerializedName("maxLength")
        val maxLength: Int? = null,

        @SerializedName("mustBePositiveNumber")
        val mustBePositiveNumber: Boolean? = null,

        @SerializedName("regex")
        val regex: String? = null

) : Serializable {

}
