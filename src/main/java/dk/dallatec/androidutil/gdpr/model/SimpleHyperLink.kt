/*
 * Pairs a link title with its URL under the JSON keys Title and Url.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SimpleHyperLink(
    @SerializedName("Title") val title: String,
    @SerializedName("Url") val url: String
) : Serializable
