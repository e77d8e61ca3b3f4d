/*
 * Routes a click by kind. Kind 0 passes the b_2 target and the view to b_2.a, and kind 1 passes
 * them to EventFilterBottomSheet.d. Any other kind calls onShipping on the fragment's
 * listingOwnerToolbarViewModel.
 */
package app.ui.handlers

import android.view.View
import com.google.android.exoplayer2.ui.b_2
import com.oblera.pulse.unicorn.android.ui.bottomsheet.EventFilterBottomSheet
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class ShippingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> b_2.a(target as b_2, view)
            1 -> EventFilterBottomSheet.d(target as EventFilterBottomSheet, view)
            else -> (target as ViewItemPageFragment).listingOwnerToolbarViewModel.onShipping()
        }
    }
}
