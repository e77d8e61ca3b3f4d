/*
 * Dispatches a click by type to the event-type sheet's clear handler, a guarded callback, a filter
 * reset, or a seller-profile action on the item page.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import android.widget.TextView
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// Routes the click to one of several targets, chosen by [type].
class TypedViewClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> FilterEventTypeBottomSheet.onClearClicked(target as FilterEventTypeBottomSheet, v)
            1 -> {
                val block = target as () -> Unit
                // The clicked view must be a TextView here; its selection offsets are -1 when
                // nothing is selected.
                val textView = v as TextView
                // Only react when no text is being selected
                if (textView.selectionStart == -1 && textView.selectionEnd == -1) {
                    block()
                }
            }
            2 -> {
                val frag = target as FiltersOverviewFragment
                // The keyboard is hidden before the reset, and that step is skipped when the
                // fragment is not attached to an activity.
                frag.activity?.let { act -> act.hideKeyboard() }
                frag.filtersOverviewViewModel.onResetFilters()
            }
            else -> {
                val frag = target as ViewItemPageFragment
                frag.viewItemPageViewModel.onSellerOtherItemsClick("SellerProfileAvatar")
            }
        }
    }
}
