/*
 * Forwards a clicked list item to the fragment view model's clickShowDbaShopping; the click
 * position is received but not used.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.adapter.SrpListItem

class DbaShoppingClickHandler(
    private val fragment: SearchResultPageFragment,
) : Function2<SrpListItem, Int, Unit> {
    override fun invoke(
        item: SrpListItem,
        position: Int,
    ) {
        fragment.viewModel.clickShowDbaShopping(item)
    }
}
