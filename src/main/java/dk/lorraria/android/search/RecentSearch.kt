/*
 * A serializable value holding a search URL, its text, its hit count and its taxonomy.
 */
package dk.lorraria.android.search

import dk.lorraria.android.api.model.srp.SrpTaxonomyDto
import java.io.Serializable

data class RecentSearch(
        val searchUrl: String,
        val searchText: String,
        val hits: Int,
        val taxonomyInfo: SrpTaxonomyDto
) : Serializable
