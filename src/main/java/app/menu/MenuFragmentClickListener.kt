/*
 * Click listener shared by two screens: kind 0 calls the menu fragment's clickLoginButton, and any
 * other kind calls the sellers-other-items fragment's onFollowUserClick.
 */
package app.menu

import android.view.View
import androidx.fragment.app.Fragment
import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.soi.SellersOtherItemsFragment

class MenuFragmentClickListener(
    val fragment: Fragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View): Unit = when (kind) {
        // The fragment must match kind, or the cast throws ClassCastException on click.
        0 -> (fragment as MenuFragment).viewModel.clickLoginButton()
        else -> (fragment as SellersOtherItemsFragment).viewModel.onFollowUserClick()
    }
}
