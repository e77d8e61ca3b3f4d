package app.user.ui

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Dismisses the error on the plus edit screen
class DismissDbaPlusErrorAction(
    val fragment: DbaPlusEditFragment
) : Function0<Unit> {
    override fun invoke() {
        // viewModel is read when the click happens, not when the action is built.
        fragment.viewModel.dismissError()
    }
}
