/*
 * Describes one sort option offered with search results, as parsed by Gson.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpSortingDto(

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("key")
	var key: String,

	@field:SerializedName("isSelected")
	var isSelected: Boolean = false
)
