/*
 * Gson-mapped key and value pair read from a parent filter entry.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpParentFilterDto(
    @SerializedName(value = "key")
    var key: String,

    @SerializedName(value = "value")
    var value: String
)
