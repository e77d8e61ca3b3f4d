package app.user.ui

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Navigation icon click on the plus edit screen
class DbaPlusNavigateUpAction(
    val fragment: DbaPlusEditFragment
) : Function0<Unit> {
    override fun invoke() {
        // Throws IllegalStateException if the fragment has no NavController at click time.
        fragment.findNavController().navigateUp()
    }
}
