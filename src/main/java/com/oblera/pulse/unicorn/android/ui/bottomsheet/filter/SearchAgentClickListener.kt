/*
 * Dispatches a click by type to the tracker-type sheet's clear handler, to a refresh, or to a
 * radio button.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import android.widget.RadioButton
import dk.lorraria.android.telletix.TelleTixFragment

// Routes the click to one of several targets, chosen by [type].
class SearchAgentClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> FilterTrackerTypeBottomSheet.handleClearClick(target as FilterTrackerTypeBottomSheet, v)
            1 -> (target as TelleTixFragment).viewModel.refresh()
            else -> (target as RadioButton).toggle()
        }
    }
}
