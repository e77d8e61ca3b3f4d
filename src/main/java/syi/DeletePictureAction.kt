/*
 * Dialog button callback that ignores the dialog and deletes the picture at the position captured
 * at construction through the fragment's view model.
 */
package syi

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.ui.syi.SyiHubFragment

class DeletePictureAction(private val fragment: SyiHubFragment, private val position: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) = fragment.viewModel.deletePicture(position)
}
