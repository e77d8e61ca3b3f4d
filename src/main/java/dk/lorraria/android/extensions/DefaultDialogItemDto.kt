package dk.lorraria.android.extensions

import android.graphics.drawable.Drawable

/**
 * Contains default dialog list item data.
 */
data class DefaultDialogItemDto(override val title: String?, override val drawable: Drawable?) : DialogItemDto
