/*
 * Colors the magnifier and close icons of an AppCompat SearchView purple, finding both by
 * AppCompat's own view ids.
 */
package com.oblera.pulse.unicorn.android.ui.extensions

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.oblera.pulse.unicorn.R

fun SearchView.setupComponentStyle() {
    // setColorFilter with a plain color int tints the drawable using SRC_ATOP mode.
    findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon).setColorFilter(
        ContextCompat.getColor(this.context, R.color.pulse_unicorn_purple)
    )

    findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setColorFilter(
        ContextCompat.getColor(this.context, R.color.pulse_unicorn_purple)
    )
}
