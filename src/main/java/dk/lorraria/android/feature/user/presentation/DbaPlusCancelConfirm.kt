/*
 * MaterialDialog callback that calls onConfirmCancelDbaPlus on the fragment's view model each time
 * it is invoked.
 */
package dk.lorraria.android.feature.user.presentation

import com.afollestad.materialdialogs.MaterialDialog

class DbaPlusCancelConfirm(private val fragment: DbaPlusEditFragment) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.onConfirmCancelDbaPlus()
    }
}
