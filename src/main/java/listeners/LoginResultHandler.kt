package listeners

import android.view.View
import dk.lorraria.android.databinding.RowFrontPageGridItemBinding
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.frontpage.FrontPageAdapter
import dk.lorraria.android.frontpage.FrontPageListItem

/**
 * Click on a front-page row's add-favourite heart. The buttons switch before the view model is
 * called, so the row shows the new state even when the view model is gone.
 */
class LoginResultHandler(
    private val binding: RowFrontPageGridItemBinding,
    private val adapter: FrontPageAdapter,
    private val item: FrontPageListItem,
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.btnFavoriteAdd.showView(false)
        binding.btnFavoriteRemove.showView(true)
        adapter.viewModel.get()?.clickAddFavorite(item)
    }
}
