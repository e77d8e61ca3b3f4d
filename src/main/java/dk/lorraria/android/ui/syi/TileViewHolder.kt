/*
 * Groups five view references for one tile in a data class, so its equality and copy cover all
 * five together.
 */
package dk.lorraria.android.ui.syi

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

internal data class TileViewHolder(
    val mRoot: View,
    val mAddSection: View,
    val mEmptySection: View,
    val mImageView: ImageView,
    val mDeleteButton: ImageButton
)
