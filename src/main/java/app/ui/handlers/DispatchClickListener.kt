/*
 * Routes a click to one of six actions chosen by kind, and casts target to the type that kind
 * expects. Kinds 0 to 4 each go to their own type, and any other kind goes to
 * EcgdkPagedListViewHolder.handleItemClick. A target of the wrong type throws ClassCastException.
 * Kinds 0, 3 and 4 run the same calls as SwitchClickListener's kinds 0, 1 and its default.
 */
package app.ui.handlers

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.oblera.pulse.unicorn.android.ui.FragmentUnicornSettings
import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.ui.fragment.SyiMenuFragment
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

class DispatchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> StyledPlayerControlView.a(target as StyledPlayerControlView)
            1 -> FragmentUnicornSettings.f(target as FragmentUnicornSettings, view)
            2 -> (target as MenuFragment).viewModel.showProfile()
            3 -> (target as SellersOtherItemsFragment).viewModel.onSellerAddress()
            4 -> (target as SyiMenuFragment).viewModelLazy.value.onLogIn()
            else -> EcgdkPagedListViewHolder.handleItemClick(target as EcgdkPagedListViewHolder, view)
        }
    }
}
