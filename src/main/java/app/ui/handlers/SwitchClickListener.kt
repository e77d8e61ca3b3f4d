/*
 * Routes a click by kind. Kind 0 calls StyledPlayerControlView.a, and kind 1 calls onSellerAddress
 * on the fragment's viewModel. Any other kind calls onLogIn on the SyiMenuFragment view model,
 * which it gets through viewModelLazy.
 */
package app.ui.handlers

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.ui.fragment.SyiMenuFragment

class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> StyledPlayerControlView.a(target as StyledPlayerControlView)
            1 -> (target as SellersOtherItemsFragment).viewModel.onSellerAddress()
            else -> (target as SyiMenuFragment).viewModelLazy.value.onLogIn()
        }
    }
}
