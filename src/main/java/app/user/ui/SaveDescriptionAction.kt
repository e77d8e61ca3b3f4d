/*
 * Single-argument callback that passes the given description string unchanged to the fragment's
 * viewModel.saveDescription.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Saves the entered description
class SaveDescriptionAction(
    val fragment: DbaPlusEditFragment
) : Function1<String, Unit> {
    override fun invoke(description: String) {
        fragment.viewModel.saveDescription(description)
    }
}
