package dk.lorraria.android.api.model.theme

import com.google.gson.annotations.SerializedName

/**
 * A section built or parsed without items holds an empty list, since every field has a default.
 * Gson parses an unknown sectionType string as null.
 */
data class ThemeSectionDto(
    @SerializedName("sectionType")
    val sectionType: ThemeSectionType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("items")
    val items: List<ThemeItemDto> = emptyList(),
)
