/*
 * Calls the menu view model's doLogOut when the user taps yes in the dialog built by
 * LogoutDialogHandler; the dialog argument is ignored.
 */
package app.menu

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.menu.MenuFragment

class LogoutConfirmHandler(val fragment: MenuFragment) : (MaterialDialog) -> Unit {

    override operator fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.doLogOut()
    }
}
