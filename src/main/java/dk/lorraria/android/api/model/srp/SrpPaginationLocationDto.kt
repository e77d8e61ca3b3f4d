/*
 * Gson-mapped location string and page number that together point at one result page.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpPaginationLocationDto(
    @SerializedName(value = "location")
    var location: String,
    @SerializedName(value = "pageNumber")
    var pageNumber: Int
)
