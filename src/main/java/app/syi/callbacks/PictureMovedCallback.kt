package app.syi.callbacks

import dk.lorraria.android.syi.SyiPictureFragment

/**
 * Callback to handle when pictures are moved/reordered
 */
class PictureMovedCallback(
    private val fragment: SyiPictureFragment
) : (Int, Int) -> Unit {
    /**
     * Both indices pass through unchanged; the view model applies the reorder.
     */
    override fun invoke(from: Int, to: Int) {
        fragment.viewModel.onImagedMoved(from, to)
    }
}
