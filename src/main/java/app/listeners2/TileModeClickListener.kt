/*
 * Routes a click by kind. Kind 0 passes the target, as a no-argument function, and the view to
 * ChipEventStatus.a. Kind 1 sets a search result page's view mode to tile. Any other value toggles
 * a checkbox, with target fixed at construction.
 */
package app.listeners2

import android.view.View
import android.widget.CheckBox
import com.oblera.pulse.unicorn.android.ui.custom.chip.ChipEventStatus
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.SearchResultPageViewModel
import kotlin.jvm.functions.Function0

class TileModeClickListener : View.OnClickListener {
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onClick(view: View?) {
        if (kind == 0) {
            ChipEventStatus.a(target as Function0<*>?, view)
        } else if (kind == 1) {
            val searchResultPagePeFragment = target as SearchResultPageFragment
            searchResultPagePeFragment.viewModel.setViewMode(SearchResultPageViewModel.ViewMode.TILE)
        } else {
            // The nullable cast lets a null target through, so it fails at the !! on the next line
            // instead.
            val checkBox = target as CheckBox?
            if (checkBox!!.isChecked()) {
                checkBox.setChecked(false)
            } else {
                checkBox.setChecked(true)
            }
        }
    }
}
