/*
 * A contact option: a ContactType, a title, and a list of data strings for that option.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

data class ContactOptionDto(
    @SerializedName("type")
    val type: ContactType,
    @SerializedName("title")
    val title: String,
    @SerializedName("data")
    val data: List<String>,
)
