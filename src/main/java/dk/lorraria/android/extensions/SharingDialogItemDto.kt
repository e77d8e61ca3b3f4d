/*
 * Holds one sharing-dialog entry: the title and drawable that DialogItemDto requires, plus the
 * sharing target.
 */
package dk.lorraria.android.extensions

import android.graphics.drawable.Drawable

import dk.lorraria.android.social.SharingTargetInfo

data class SharingDialogItemDto(override val title: String?, override val drawable: Drawable?, val targetInfo: SharingTargetInfo?) : DialogItemDto
