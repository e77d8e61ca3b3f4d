/*
 * Lists the five item kinds a ThemeItemDto's type field can hold.
 */
package dk.lorraria.android.api.model.theme

enum class ThemeItemType {
    GridListing,
    FocusListing,
    Article,
    Trending,
    Link,
}
