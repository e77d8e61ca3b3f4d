/*
 * Ignores the dialog and asks the fragment's view model to delete the picture at the stored index.
 */
package dk.lorraria.android.syi

import com.afollestad.materialdialogs.MaterialDialog

class DeletePictureLambda(private val fragment: SyiPictureFragment, private val pictureIndex: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.deletePicture(pictureIndex)
    }
}
