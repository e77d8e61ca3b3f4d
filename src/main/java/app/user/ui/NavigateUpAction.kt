package app.user.ui

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment

// Navigation icon click on the account settings screen
class NavigateUpAction(
    val fragment: AccountSettingsFragment
) : Function0<Unit> {
    override fun invoke() {
        // Throws IllegalStateException if the fragment has no NavController at click time.
        fragment.findNavController().navigateUp()
    }
}
