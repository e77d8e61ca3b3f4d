/*
 * Groups per-day OpeningHourDto entries with free-text notes, as Gson maps them from JSON.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

data class OpeningHoursDto(
    @SerializedName("days")
    val days: List<OpeningHourDto>,
    @SerializedName("notes")
    val notes: List<String>
)
