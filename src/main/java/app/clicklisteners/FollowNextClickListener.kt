package app.clicklisteners

import android.view.View
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// Shared click listener; [action] selects the type of [target] and the handler to run.
class FollowNextClickListener(
    val target: Any, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 1 advances the map preview to the next listing, and any
        // other value follows the item page's user.
        when (action) {
            1 -> run {
                val fragment = target as SearchResultMapFragment
                (fragment.viewModel.nextPreviewItem())
            }
            else -> run {
                // A wrong target type throws ClassCastException.
                val fragment = target as ViewItemPageFragment
                (fragment.viewItemPageViewModel.onFollowUserClick())
            }
        }
    }
}
