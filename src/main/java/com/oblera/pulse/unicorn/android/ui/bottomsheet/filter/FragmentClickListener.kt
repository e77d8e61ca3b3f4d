/*
 * Dispatches one shared click listener to one of three screens, with type picking both the action
 * and the class that target is cast to.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import androidx.fragment.app.Fragment
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// Routes the click to one of several fragments, chosen by [type].
class FragmentClickListener(val target: Fragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // target must match type, or a ClassCastException is thrown; any type other than 0 or 1,
        // negatives included, takes the last branch.
        when (type) {
            0 -> FilterEventTypeBottomSheet.onConfirmClicked(target as FilterEventTypeBottomSheet, v)
            1 -> {
                val frag = target as FiltersOverviewFragment
                frag.activity?.let { act -> act.hideKeyboard() }
                frag.filtersOverviewViewModel.onPerformSearch()
            }
            else -> {
                val frag = target as ViewItemPageFragment
                frag.viewItemPageViewModel.onSellerOtherItemsClick("SellerProfile")
            }
        }
    }
}
