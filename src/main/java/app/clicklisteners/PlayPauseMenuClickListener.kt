package app.clicklisteners

import android.view.View
import android.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import menus.ViewItemMenuClickListener

// Shared click listener; [action] selects the type of [target] and the handler to run.
class PlayPauseMenuClickListener(
    val target: Any, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 1 navigates up from the map, and any other value opens
        // the item page menu.
        when (action) {
            1 -> run {
                val fragment = target as SearchResultMapFragment
                fragment.findNavController().navigateUp()
            }
            else -> run {
                val fragment = target as ViewItemPageFragment
                run {
                    PopupMenu(fragment.activity, fragment.binding.btnMenu).also { popup ->
                        popup.menu.add(0, 1, 1, fragment.getString(R.string.title_vip_report_listing))
                        popup.show()
                        // Set after show(), which still works because taps arrive only later.
                        popup.setOnMenuItemClickListener(ViewItemMenuClickListener(fragment))
                    }
                }
            }
        }
    }
}
