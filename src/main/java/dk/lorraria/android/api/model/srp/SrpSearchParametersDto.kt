/*
 * Search parameters that Gson maps to and from JSON under each @SerializedName key.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.shared.GeoLocation

/**
 * All properties are mutable and have defaults, so callers can build an empty instance and fill it
 * in; each instance gets its own empty filters list.
 */
data class SrpSearchParametersDto(
	@SerializedName("taxonomy")
	var taxonomy: SrpTaxonomyDto? = null,
	@SerializedName("sort")
	var sort: String? = null,
	@SerializedName("searchWord")
	var searchWord: String? = null,
	@SerializedName("isWildcard")
	var isWildcard: Boolean = false,
	@SerializedName("pageNumber")
	var pageNumber: Int? = null,
	@SerializedName("pageSize")
	var pageSize: Int? = null,
	@SerializedName("offset")
	var offset: Int? = null,
	@SerializedName("radius")
	var radius: Int? = null,
	@SerializedName("geoLocation")
	var geoLocation: GeoLocation? = null,
	@SerializedName("filters")
	var filters: MutableList<SrpFilterDto> = mutableListOf()
)
