/*
 * A composable callback that draws the DbaPlus edit screen through the fragment's
 * EditDbaPlusScreen. It passes the State holder whole, so that screen reads the value itself.
 */
package app.user.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment
import dk.lorraria.android.feature.user.presentation.model.DbaPlusEditViewState

class DbaPlusEditScreenRecompose(
    private val fragment: DbaPlusEditFragment,
    private val viewState: State<DbaPlusEditViewState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.EditDbaPlusScreen(viewState)
    }
}
