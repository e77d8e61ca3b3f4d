package app.user.ui

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Dismisses the snack bar on the plus edit screen
class DismissSnackBarAction(
    val fragment: DbaPlusEditFragment
) : Function0<Unit> {
    override fun invoke() {
        // viewModel is read when the click happens, not when the action is built.
        fragment.viewModel.dismissSnackBar()
    }
}
