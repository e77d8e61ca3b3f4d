/*
 * Lists the three section kinds that ThemeSectionDto.sectionType can hold.
 */
package dk.lorraria.android.api.model.theme

enum class ThemeSectionType {
    Header,
    Content,
    Rating,
}
