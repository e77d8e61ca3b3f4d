/*
 * Callback contract that takes a NestedScrollView and four integer values when its scroll changes.
 */
package dk.lorraria.android.ui.util

import androidx.core.widget.NestedScrollView

interface ScrollViewListener {
    fun onScrollChanged(scroll: NestedScrollView, l: Int, t: Int, oldl: Int, oldt: Int)
}
