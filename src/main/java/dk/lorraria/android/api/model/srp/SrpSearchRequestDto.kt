/*
 * Groups a search URL, its parameters and the supported SrpAdType values for Gson; supportedAds
 * defaults to an empty list.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpSearchRequestDto(
	@SerializedName("searchUrl")
	var searchUrl: String? = null,
	@SerializedName("searchParameters")
	var searchParameters: SrpSearchParametersDto? = null,
	@SerializedName("supportedAds")
	var supportedAds: List<SrpAdType> = emptyList()
)
