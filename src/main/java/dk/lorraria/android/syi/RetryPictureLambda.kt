/*
 * Dialog callback that asks the fragment's view model to retry the failed picture at the stored
 * index.
 */
package dk.lorraria.android.syi

import com.afollestad.materialdialogs.MaterialDialog

class RetryPictureLambda(private val fragment: SyiPictureFragment, private val pictureIndex: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.retryFailed(pictureIndex)
    }
}
