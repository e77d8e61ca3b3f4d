/*
 * Carries a shipping person's details as plain values, which Gson maps to and from the JSON keys
 * in each @SerializedName.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingPersonInputDto (
        @SerializedName("name")
        val name: String,

        @SerializedName("address")
        val address: String,

        @SerializedName("zipCode")
        val zipCode: Int,

        @SerializedName("city")
        val city: String,

        @SerializedName("email")
        val email: String,

        @SerializedName("mobile")
        val mobile: String)
