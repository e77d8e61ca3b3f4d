/*
 * Groups a complaint message, the offered complaint types and any validation errors for one
 * listing, as mapped from JSON by Gson.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * message and complaintTypes are required, while validationErrors defaults to an empty list rather
 * than null when built in Kotlin.
 */
data class ListingComplaintResponse(

        @SerializedName("message")
        val message: ObjectWithValidationString,

        @SerializedName("complaintTypes")
        val complaintTypes: ListingComplaintTypeList,

        @SerializedName("validationErrors")
        val validationErrors: List<ValidationErrorDto> = arrayListOf(),

        @SerializedName("listingExternalId")
        val listingExternalId: String? = null

) : Serializable
