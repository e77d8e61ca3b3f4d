/*
 * Click handler that forwards to the fragment's viewModel.onCancelDbaPlus, reading viewModel only
 * when invoked.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Cancels the plus subscription
class CancelDbaPlusAction(
    val fragment: DbaPlusEditFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onCancelDbaPlus()
    }
}
