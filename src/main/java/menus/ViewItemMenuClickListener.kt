package menus

import android.view.MenuItem
import android.widget.PopupMenu
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

/**
 * Handles the listing page's overflow menu, built by PlayPauseMenuClickListener: item 1 reports the
 * listing.
 */
class ViewItemMenuClickListener(private val fragment: ViewItemPageFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == 1) {
            fragment.viewItemPageViewModel.onComplaint()
            return true
        }
        return false
    }
}
