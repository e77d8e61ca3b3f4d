/*
 * Holds one navigator option decoded by Gson: a name, a value string and a hits count.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * The hits field is a primitive Int, so a missing key decodes as 0.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class SrpNavigatorValueDto(

        @SerializedName("name")
        var name: String,

        @SerializedName("value")
        var value: String,

        @SerializedName("hits")
        var hits: Int

)
