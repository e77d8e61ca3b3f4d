package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Creates a user or updates the current one; the same fields as [PutUserResponse] returns
 * validated.
 */
data class PutUserRequest (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("zipCode")
    var zipCode: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("yearOfBirth")
    var yearOfBirth: Int? = null,
    @SerializedName("consent")
    var consent: ConsentRequest? = null,
    @SerializedName("updateListingContactInformation")
    var updateListingContactInformation: Boolean? = null
) : Serializable
