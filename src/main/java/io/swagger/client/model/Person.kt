package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sender or receiver of a shipping offer, each value with its validation rule.
 */
data class Person (
    @SerializedName("name")
    val name: ObjectWithValidationString? = null,
    @SerializedName("address")
    val address: ObjectWithValidationString? = null,
    @SerializedName("zipCode")
    val zipCode: ObjectWithValidationInt32? = null,
    @SerializedName("city")
    val city: ObjectWithValidationString? = null,
    @SerializedName("email")
    val email: ObjectWithValidationString? = null,
    @SerializedName("mobile")
    val mobile: ObjectWithValidationString? = null
) : Serializable
