/*
 * Dialog callback that ignores the dialog and starts the held helper's chooser activity for a
 * result.
 */
package dk.lorraria.android.syi

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.ui.PictureChooserHelper

class ChooserLambda(private val helper: PictureChooserHelper) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        helper.startChooserActivityForResult()
    }
}
