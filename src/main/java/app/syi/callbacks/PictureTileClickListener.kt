/*
 * Passes a clicked tile's item and its holder's position to the adapter.
 */
package app.syi.callbacks

import android.view.View
import dk.lorraria.android.syi.SyiPictureAdapter
import dk.lorraria.android.syi.SyiPictureAdapter.ViewHolder
import dk.lorraria.android.syi.SyiPictureViewModel.SyiHubPictureDto

/**
 * Click listener for picture tile
 */
class PictureTileClickListener(
    private val adapter: SyiPictureAdapter,
    private val item: SyiHubPictureDto,
    private val viewHolder: ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is read at click time, so reordering since binding is reflected; it may be
        // -1 (NO_POSITION) during removal.
        adapter.onTileClicked(item, viewHolder.absoluteAdapterPosition)
    }
}
