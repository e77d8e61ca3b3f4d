package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Vehicle
 */

data class Vehicle (

        @SerializedName("variants")
        val variants: List<VehicleVariant> = ArrayList<VehicleVariant>(),

        @SerializedName("registrationNumber")
        val registrationNumber: String? = null,

        @SerializedName("carDescription")
        val carDescription: String? = null,

        @SerializedName("isDrilldown")
        val isDrillDown: Boolean = false,

        @SerializedName("variantDescription")
        val variantDescription: String? = null

) : Serializable {

}
