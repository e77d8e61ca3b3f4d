/*
 * Carries additionalText as a plain mutable String, defaulting to null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasicListingInfoInputDto (

    @SerializedName("additionalText")
    var additionalText: String? = null

) : Serializable

{
}
