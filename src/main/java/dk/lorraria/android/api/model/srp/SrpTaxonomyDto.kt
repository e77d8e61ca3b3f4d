/*
 * Places a search result in a three-level taxonomy of section, category and classification.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * Each level is nullable, so any of them may be absent.
 */
data class SrpTaxonomyDto(

	@field:SerializedName("section")
	var section: SrpTaxonomyInfoDto?,

	@field:SerializedName("category")
	var category: SrpTaxonomyInfoDto?,

	@field:SerializedName("classification")
	var classification: SrpTaxonomyInfoDto?
)
