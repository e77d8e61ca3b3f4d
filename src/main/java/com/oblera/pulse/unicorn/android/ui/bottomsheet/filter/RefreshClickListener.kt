/*
 * Dispatches a click by type to the status sheet's confirm handler, to a followees refresh, or to
 * a plain function passed as target.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

// Routes the click to one of several targets, chosen by [type].
class RefreshClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> FilterStatusBottomSheet.onConfirmClicked(target as FilterStatusBottomSheet, v)
            // Reading value creates the view model on first access if it has not been built yet.
            1 -> (target as FolloweesFragment).viewModelLazy.value.refresh()
            else -> {
                val block = target as () -> Unit
                block()
            }
        }
    }
}
