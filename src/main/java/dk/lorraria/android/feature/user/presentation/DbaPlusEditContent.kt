package dk.lorraria.android.feature.user.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState

/**
 * Collects the view model's state so the edit screen recomposes on each change.
 */
class DbaPlusEditContent(private val fragment: DbaPlusEditFragment) : @Composable Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        fragment.EditDbaPlusScreen(fragment.viewModel.state.collectAsState())
    }
}
