/*
 * Bundles a filter set with its display title and an optional list of taxonomy categories.
 */
package dk.lorraria.android.ui.dto

import dk.lorraria.android.api.model.intermingledcontent.SrpTaxonomyCategoryDto
import dk.lorraria.android.filters.FilterSet

data class SrpFilterDto(
    val filterSet: FilterSet,
    val filterTitle: String,
    val taxonomyList: List<SrpTaxonomyCategoryDto>?
)
