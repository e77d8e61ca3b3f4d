/*
 * Nullable integer from/to bounds that Gson serializes under the keys "from" and "to".
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpSearchRangeDto(
	@SerializedName("from")
	var from: Int?,
	@SerializedName("to")
	var to: Int?
)
