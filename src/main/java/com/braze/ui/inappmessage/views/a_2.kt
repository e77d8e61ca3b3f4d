/*
 * One click listener shared by several screens: b chooses the branch and how c is cast, so c must
 * have the type that branch expects or onClick throws ClassCastException; every b other than 0 or
 * 1 is treated as a ViewItemPageFragment.
 */
package com.braze.ui.inappmessage.views

import android.view.View
import dk.lorraria.android.mylistings.MyListingsFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class a_2(val c: Any, val b: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (b) {
            0 -> InAppMessageFullView.c(c as InAppMessageFullView, v)
            1 -> (c as MyListingsFragment).viewModel.onStartSyi()
            else -> (c as ViewItemPageFragment).listingOwnerToolbarViewModel.onAdStatistics()
        }
    }
}
