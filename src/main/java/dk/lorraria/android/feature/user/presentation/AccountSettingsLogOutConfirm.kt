/*
 * MaterialDialog callback that runs the fragment view model's doLogOut each time it is invoked.
 */
package dk.lorraria.android.feature.user.presentation

import com.afollestad.materialdialogs.MaterialDialog

class AccountSettingsLogOutConfirm(private val fragment: AccountSettingsFragment) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.doLogOut()
    }
}
