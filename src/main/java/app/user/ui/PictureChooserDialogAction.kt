/*
 * Dialog callback that starts the account settings fragment's picture chooser activity. When the
 * fragment has no chooser, the safe call does nothing.
 */
package app.user.ui

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment

class PictureChooserDialogAction(private val fragment: AccountSettingsFragment) :
    Function1<MaterialDialog, Unit> {
  override operator fun invoke(dialog: MaterialDialog) {
    fragment.pictureChooser?.startChooserActivityForResult()
  }
}
