/*
 * Routes a click by kind: 0 clears a SearchInputHolder, 1 goes to FilterEventTypeBottomSheet, and
 * any other value calls onFavorite on a ViewItemPageFragment's view model.
 */
package ui.click2

import android.view.View
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FilterEventTypeBottomSheet
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class SearchClearClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // clear the text, then notify the holder
                val h = target as SearchInputHolder
                // With no editText, neither clearing nor onCleared happens; clearing comes first
                // so the holder is notified after the text is empty.
                h.editText?.let { it.text?.clear(); h.onCleared() }
            }
            1 -> {
                FilterEventTypeBottomSheet.e(target as FilterEventTypeBottomSheet, view)
            }
            else -> {
                // favorite click
                val f = target as ViewItemPageFragment
                f.viewItemPageViewModel.onFavorite()
            }
        }
    }
}
