/*
 * Pairs a nullable Int id with a name, both mapped from JSON by Gson.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BundleTypeDto (

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null

) : Serializable

{
}
