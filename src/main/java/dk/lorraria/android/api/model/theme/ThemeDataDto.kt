/*
 * Holds a theme's title and its section list; unlike the nested DTOs, neither field has a default.
 */
package dk.lorraria.android.api.model.theme

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThemeDataDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("sections")
    val sections: List<ThemeSectionDto>,
) : Serializable
