/*
 * Wraps the additionalText JSON field as an ObjectWithValidationString, defaulting to null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasicListingInfoDto (

    @SerializedName("additionalText")
    val additionalText: ObjectWithValidationString? = null

) : Serializable

{
}
