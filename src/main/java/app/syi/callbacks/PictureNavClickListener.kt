/*
 * On click, passes the isNext flag fixed at construction to the view model's picture-next handler.
 */
package app.syi.callbacks

import android.view.View
import dk.lorraria.android.syi.SyiPictureFragment

/**
 * Navigation click listener for picture navigation
 */
class PictureNavClickListener(
    private val fragment: SyiPictureFragment,
    private val isNext: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.onPictureNext(isNext)
    }
}
