/*
 * Dialog callback that hides the soft keyboard and then navigates up from the mail fragment.
 */
package dk.lorraria.android.ui.fragment

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateUpSafe

class VipMailDismissDialog(private val fragment: VipMailFragment) : ((MaterialDialog) -> Unit) {

    override fun invoke(dialog: MaterialDialog) {
        // Runs before navigating, so the keyboard is closed first; it is skipped if activity is
        // null.
        fragment.activity?.hideKeyboard()
        fragment.navigateUpSafe()
    }


}
