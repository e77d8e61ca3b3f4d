package listeners

import android.view.View
import dk.lorraria.android.frontpage.FrontPageAdapter
import dk.lorraria.android.frontpage.FrontPageListItem

/**
 * Click on a front-page call-to-action's dismiss button; the view model posts the dismiss link.
 */
class DismissLinkAction(
    private val adapter: FrontPageAdapter,
    private val item: FrontPageListItem,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.viewModel.get()?.clickCtaItemDismiss(item.dto)
    }
}
