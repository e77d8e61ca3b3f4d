/*
 * Holds a search query, a nullable taxonomy and a tracking category.
 */
package dk.lorraria.android.srp.dto

import dk.lorraria.android.api.model.srp.SrpTaxonomyDto

data class SrpSearchSuggestionsUIiDto(
    val searchQuery: String,
    val taxonomy: SrpTaxonomyDto?,
    val trackingCategory: String
)
