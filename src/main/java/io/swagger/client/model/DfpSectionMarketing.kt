/*
 * Carries one nullable ad unit path, mapped to and from JSON by Gson.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DfpSectionMarketing(

    @SerializedName("adUnitPath")
    val adUnitPath: kotlin.String? = null

) : Serializable
