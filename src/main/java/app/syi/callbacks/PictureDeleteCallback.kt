package app.syi.callbacks

import dk.lorraria.android.syi.SyiPictureFragment

/**
 * Callback to delete picture at position
 */
class PictureDeleteCallback(
    private val fragment: SyiPictureFragment
) : (Int) -> Unit {
    /**
     * The position is forwarded unchecked; range handling is left to the view model.
     */
    override fun invoke(position: Int) {
        fragment.viewModel.onDeleteClicked(position)
    }
}
