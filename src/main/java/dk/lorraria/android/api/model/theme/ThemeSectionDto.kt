package dk.lorraria.android.api.model.theme

import com.google.gson.annotations.SerializedName

/**
 * A section built without items holds an empty list. Gson parses an unknown sectionType string as
 * null.
 */
data class ThemeSectionDto(
    @SerializedName("sectionType")
    val sectionType: ThemeSectionType?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("items")
    val items: List<ThemeItemDto> = emptyList(),
)
