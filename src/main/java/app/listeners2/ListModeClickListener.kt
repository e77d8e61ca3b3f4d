/*
 * Dispatches a click to one of three actions chosen by kind. Kind 0 hands the target, as a
 * no-argument function, and the clicked view to ChipEventStatus.b. Kind 1 switches a search result
 * page's view model to list mode. Any other value makes a view item page's view model share.
 */
package app.listeners2

import android.view.View
import com.oblera.pulse.unicorn.android.ui.custom.chip.ChipEventStatus
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.SearchResultPageViewModel
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import kotlin.jvm.functions.Function0

class ListModeClickListener : View.OnClickListener {
    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onClick(view: View?) {
        // Each branch casts target to the type its kind expects, so a mismatched target and kind
        // throws when clicked.
        if (kind == 0) {
            ChipEventStatus.b(target as Function0<*>?, view)
        } else if (kind == 1) {
            val searchResultPagePeFragment = target as SearchResultPageFragment
            searchResultPagePeFragment.viewModel.setViewMode(SearchResultPageViewModel.ViewMode.LIST)
        } else {
            val viewItemPageFragment = target as ViewItemPageFragment
            viewItemPageFragment.viewItemPageViewModel.onShare()
        }
    }
}
