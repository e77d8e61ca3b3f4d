/*
 * Holds a headline, body text and SimpleHyperLink list, filled by Gson from capitalized JSON keys.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PageSection(
        @SerializedName("Headline") val headline: String,
        @SerializedName("Text") val text: String,
        @SerializedName("Links") val links: List<SimpleHyperLink>): Serializable
