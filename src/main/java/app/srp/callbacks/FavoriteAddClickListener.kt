/*
 * Click handler that shows the remove-favorite button, hides the add button, and then asks the map
 * fragment's view model to add the previewed item.
 */
package app.srp.callbacks

import android.view.View
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.srp.PreviewState
import dk.lorraria.android.srp.SearchResultMapFragment

/**
 * Adds the preview item to favorites when clicked.
 */
internal class FavoriteAddClickListener(
    private val fragment: SearchResultMapFragment,
    private val preview: PreviewState,
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.viewBinding) {
            btnFavoriteAdd.showView(false)
            btnFavoriteRemove.showView(true)
        }
        // If the preview has no item, the buttons are still swapped but no add request is made.
        fragment.viewModel.clickAddFavorite(preview.item ?: return)
    }
}
