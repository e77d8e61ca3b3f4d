/*
 * Handles a tap on a list row's add-favorite control by swapping the row's buttons to show remove,
 * then asking the adapter's view model to favorite the listing.
 */
package srp.listeners

import android.view.View
import dk.lorraria.android.api.model.srp.SrpListingDto
import dk.lorraria.android.databinding.RowSearchResultRowItemBinding
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.srp.SearchResultPageViewModel
import dk.lorraria.android.srp.adapter.SrpAdapter

class AddFavoriteClickListener(
    private val viewBinding: RowSearchResultRowItemBinding,
    private val adapter: SrpAdapter,
    private val ad: SrpListingDto,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If get() yields null, the buttons still flip but no favorite is added.
        viewBinding.btnFavoriteAdd.showView(false)
        viewBinding.btnFavoriteRemove.showView(true)
        (adapter.viewModel.get() as SearchResultPageViewModel?)?.clickAddFavorite(ad)
    }
}
