/*
 * Pairs a title and a subtitle TextView in one data class.
 */
package dk.lorraria.android.ui.syi

import android.widget.TextView

internal data class ViewHolder(
    val mTitle: TextView,
    val mSubtitle: TextView
)
