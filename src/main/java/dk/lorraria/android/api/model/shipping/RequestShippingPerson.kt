/*
 * Describes a shipping receiver: six contact fields, each wrapped in ObjectWithValidationString or
 * ObjectWithValidationInt32, plus a list of validation errors, all mapped by Gson key.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.common.ValidationErrorDto
import io.swagger.client.model.ObjectWithValidationInt32
import io.swagger.client.model.ObjectWithValidationString
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every property value is itself serializable;
 * validationErrors starts empty when built in Kotlin without it.
 */
data class RequestShippingPerson(
    @SerializedName("name") var name: ObjectWithValidationString,
    @SerializedName("address") var address: ObjectWithValidationString,
    @SerializedName("zipCode") var zipCode: ObjectWithValidationInt32,
    @SerializedName("email") var email: ObjectWithValidationString,
    @SerializedName("city") var city: ObjectWithValidationString,
    @SerializedName("mobile") var mobile: ObjectWithValidationString,
    @SerializedName("validationErrors") var validationErrors: List<ValidationErrorDto> = ArrayList(),
) : Serializable
