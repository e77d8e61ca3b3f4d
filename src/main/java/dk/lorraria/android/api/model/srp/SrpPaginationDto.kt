/*
 * Gson wrapper whose nullable nextPage holds where the following result page is.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpPaginationDto(
    @SerializedName(value = "nextPage")
    var nextPage: SrpPaginationLocationDto?
)
