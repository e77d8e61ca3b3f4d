/*
 * Composable content that feeds the fragment's view model state, collected as Compose State, into
 * EditDbaPlusScreen so the screen recomposes on updates.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState

class DbaPlusEditContent(private val fragment: DbaPlusEditFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.EditDbaPlusScreen(fragment.viewModel.state.collectAsState())
    }
}
