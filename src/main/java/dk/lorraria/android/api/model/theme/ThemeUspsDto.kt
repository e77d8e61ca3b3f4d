/*
 * Holds three yes/no flags attached to each theme item; each is false unless set.
 */
package dk.lorraria.android.api.model.theme

import com.google.gson.annotations.SerializedName

data class ThemeUspsDto(
    @SerializedName("shipping")
    val shipping: Boolean = false,
    @SerializedName("nemId")
    val nemId: Boolean = false,
    @SerializedName("cvr")
    val cvr: Boolean = false,
)
