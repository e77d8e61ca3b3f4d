package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class to encapsulate object along with applicable validation rules
 */
data class ObjectWithValidationNullableInt32 (

    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("validationRule")
    val validationRule: ValidationDto

) : java.io.Serializable
