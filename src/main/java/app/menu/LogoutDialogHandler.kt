/*
 * Shows a yes/no logout confirmation dialog each time it is invoked, whatever Boolean it gets.
 * Only the yes button leads to logout, through LogoutConfirmHandler.
 */
package app.menu

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.R
import dk.lorraria.android.menu.MenuFragment

class LogoutDialogHandler(val fragment: MenuFragment) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        // No dialog is shown while the fragment has no activity.
        fragment.activity?.let { activity ->
            MaterialDialog(activity).show {
                title(R.string.menu_item_logout)
                message(R.string.logout_text)
                positiveButton(R.string.yes, click = LogoutConfirmHandler(fragment))
                negativeButton(R.string.no)
                cancelable(true)
            }
        }
    }
}
