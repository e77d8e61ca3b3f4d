package dk.lorraria.android.extensions

/**
 * Contains category list dialog item data.
 */
data class CategoryDialogItemDto(
        val title: String?,
        val count: String,
        val url: String,
        /** True for level 1 (primary) categories.*/
        val  primary: Boolean
)
