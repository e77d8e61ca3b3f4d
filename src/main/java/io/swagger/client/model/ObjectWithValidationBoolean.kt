package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class to encapsulate object along with applicable validation rules
 */
data class ObjectWithValidationBoolean (

    @SerializedName("value")
    val value: kotlin.Boolean,

    @SerializedName("validationRule")
    val validationRule: ValidationDto

) : java.io.Serializable
