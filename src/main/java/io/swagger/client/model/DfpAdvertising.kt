/*
 * Holds an optional ppid string and a required targetings dictionary, mapped to JSON by Gson.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DfpAdvertising(
    @SerializedName("ppid")
    val ppid: String? = null,
    @SerializedName("targetings")
    val targetings: ApiDictionary
) : Serializable
