/*
 * Carries a user's profile fields as mapped from JSON by Gson through each SerializedName key,
 * with every profile field wrapped in an ObjectWithValidationString or
 * ObjectWithValidationNullableInt32 value alongside consent, validation errors and an optional
 * token.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ten profile and consent properties have no default and must be supplied when constructing
 * directly, while validationErrors defaults to a new empty ArrayList and oAuth to null, so both
 * may be omitted.
 */
data class PutUserResponse (
    @SerializedName("email")
    val email: ObjectWithValidationString,
    @SerializedName("password")
    val password: ObjectWithValidationString,
    @SerializedName("firstName")
    val firstName: ObjectWithValidationString,
    @SerializedName("lastName")
    val lastName: ObjectWithValidationString,
    @SerializedName("address")
    val address: ObjectWithValidationString,
    @SerializedName("zipCode")
    val zipCode: ObjectWithValidationNullableInt32,
    @SerializedName("phone")
    val phone: ObjectWithValidationString,
    @SerializedName("gender")
    val gender: ObjectWithValidationString,
    @SerializedName("yearOfBirth")
    val yearOfBirth: ObjectWithValidationNullableInt32,
    @SerializedName("consent")
    val consent: ConsentResponse,
    @SerializedName("validationErrors")
    val validationErrors: kotlin.collections.List<ValidationErrorDto> = arrayListOf(),
    @SerializedName("oAuth")
    val oAuth: OauthAccessTokenResponse? = null
) : Serializable {

}
