/*
 * One click listener shared by several screens, where b picks both the action and the cast applied
 * to c; if c's type does not match the branch chosen by b, the click throws ClassCastException.
 */
package com.braze.ui.inappmessage.views

import android.view.View
import com.oblera.pulse.unicorn.android.ui.bottomsheet.EventFilterBottomSheet
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class e_2(val c: Any, val b: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (b) {
            0 -> InAppMessageModalView.d(c as InAppMessageModalView, v)
            1 -> EventFilterBottomSheet.f(c as EventFilterBottomSheet, v)
            // Only b equal to 2 reaches this branch; any value other than 0, 1 or 2 falls through
            // to the else branch, so c must then be a ViewItemPageFragment.
            2 -> (c as FilterMapFragment).viewModel.onClickSelectFromList()
            else -> (c as ViewItemPageFragment).listingOwnerToolbarViewModel.onDeleteClicked()
        }
    }
}
