/*
 * Gson model of one USP entry; its type, title and description may each be null.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

data class UspDto(
    @SerializedName("type")
    val type: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?
)
