package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Contact Information.
 * @param showOnMap Publish address in the map.
 */
data class ContactInformationInputDto(

    /* Publish address in the map. */
    @SerializedName("showOnMap")
    var showOnMap: kotlin.Boolean? = null,

    @SerializedName("email")
    var email: kotlin.String? = null,

    @SerializedName("address")
    var address: kotlin.String? = null,

    @SerializedName("phone1")
    var phone1: kotlin.String? = null,

    @SerializedName("phone2")
    var phone2: kotlin.String? = null,

    @SerializedName("zipCode")
    var zipCode: kotlin.Int? = null

) : Serializable
