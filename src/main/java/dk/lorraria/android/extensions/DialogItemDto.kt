/*
 * Title and drawable that DialogListAdapter rows display; either may be null.
 */
package dk.lorraria.android.extensions

import android.graphics.drawable.Drawable

interface DialogItemDto {
    val title: String?
    val drawable: Drawable?
}
