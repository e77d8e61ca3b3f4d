/*
 * Holds a shipping person's details as Gson maps them to and from the JSON keys given in each
 * @SerializedName, with every field except title wrapped in ObjectWithValidationString.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.common.ObjectWithValidationString

/**
 * All fields are var, so callers can replace values after parsing.
 */
data class ShippingPersonDto (
        @SerializedName("title")
        var title: String,

        @SerializedName("name")
        var name: ObjectWithValidationString,

        @SerializedName("email")
        var email: ObjectWithValidationString,

        @SerializedName("mobile")
        var mobile: ObjectWithValidationString,

        @SerializedName("address")
        var address: ObjectWithValidationString,

        @SerializedName("zipCode")
        var zipCode: ObjectWithValidationString,

        @SerializedName("city")
        var city: ObjectWithValidationString)
