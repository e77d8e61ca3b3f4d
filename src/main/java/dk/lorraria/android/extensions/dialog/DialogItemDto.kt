/*
 * One dialog list row: a title, an optional icon and optional sharing target data.
 */
package dk.lorraria.android.extensions.dialog

import android.graphics.drawable.Drawable
import dk.lorraria.android.social.SharingTargetInfo

data class DialogItemDto(
        val title: String,
        val drawable: Drawable?,
        val targetInfo: SharingTargetInfo? = null
)
