/*
 * Holds a contact record that Gson maps to and from JSON, with email, address and both phones as
 * validated strings and the zip code as a validated integer.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only showOnMap has a default, false, when built in Kotlin without it.
 */
data class ContactInformationDto(

    @SerializedName("email")
    val email: ObjectWithValidationString,

    @SerializedName("address")
    val address: ObjectWithValidationString,

    @SerializedName("phone1")
    val phone1: ObjectWithValidationString,

    @SerializedName("phone2")
    val phone2: ObjectWithValidationString,

    @SerializedName("zipCode")
    val zipCode: ObjectWithValidationInt32,

    @SerializedName("showOnMap")
    val showOnMap: Boolean = false

) : Serializable
