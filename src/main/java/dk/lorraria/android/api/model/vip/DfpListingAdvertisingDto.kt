/*
 * Pairs an ad unit path with its targeting dictionary, and is Serializable so it can sit inside
 * the Serializable advertising DTOs in this package.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.ApiDictionary
import java.io.Serializable

data class DfpListingAdvertisingDto(
        @SerializedName("adUnitPath")
        val adUnitPath: String,

        @SerializedName("targetings")
        val targetings: ApiDictionary
) : Serializable
