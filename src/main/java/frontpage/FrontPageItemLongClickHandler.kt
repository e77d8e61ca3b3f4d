/*
 * Forwards a long-pressed front-page item to the fragment's feed view model as a long click; the
 * view and position are not used.
 */
package frontpage

import android.view.View

import dk.lorraria.android.frontpage.FrontPageStackFragment
import dk.lorraria.android.ui.util.FrontPageViewModelItem

class FrontPageItemLongClickHandler(
        private val fragment: FrontPageStackFragment
)
    : (View, FrontPageViewModelItem, Int) -> Unit {
    override fun invoke(v: View, item: FrontPageViewModelItem, position: Int) {
        fragment.feedViewModel.longClickItem(item)
    }
}
