/*
 * Click handler that forwards to the fragment's viewModel.onEditProfileImage, reading viewModel at
 * click time.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment

// Edit profile image click
class EditProfileImageAction(
    val fragment: AccountSettingsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onEditProfileImage()
    }
}
