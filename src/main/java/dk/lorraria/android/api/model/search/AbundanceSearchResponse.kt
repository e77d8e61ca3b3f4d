/*
 * Serializable search summary with an optional hit count and a mutable canonical URL, both null by
 * default.
 */
package dk.lorraria.android.api.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AbundanceSearchResponse(
    @SerializedName("hits")
    val hits: Int? = null,
    @SerializedName("canonicalUrl")
    var canonicalUrl: String? = null,
) : Serializable
