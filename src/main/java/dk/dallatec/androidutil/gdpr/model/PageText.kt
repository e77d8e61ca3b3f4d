/*
 * Holds a page headline and its ordered sections, read from PascalCase JSON keys through Gson.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PageText(
    @SerializedName("PageHeadline") val pageHeadline: String,
    @SerializedName("PageSections") val pageSections: List<PageSection>
) : Serializable
