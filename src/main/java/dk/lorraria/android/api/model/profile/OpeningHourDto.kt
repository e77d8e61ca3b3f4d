/*
 * A Gson-bound pair of strings giving one day's label and status.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

data class OpeningHourDto(
    @SerializedName("day")
    val day: String,
    @SerializedName("status")
    val status: String
)
