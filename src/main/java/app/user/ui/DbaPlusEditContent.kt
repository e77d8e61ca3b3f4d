/*
 * Builds the DbaPlus edit body as a full-size column that scrolls vertically, is centred
 * horizontally and holds the fragment's edit controls. The current view state is passed to the
 * controls. Submit and cancel are wired to SaveDescriptionAction and CancelDbaPlusAction, both
 * built around the same fragment.
 */
package app.user.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment
import dk.lorraria.android.feature.user.presentation.model.DbaPlusEditViewState

class DbaPlusEditContent(
    private val scrollState: ScrollState,
    private val fragment: DbaPlusEditFragment,
    private val viewState: State<DbaPlusEditViewState>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The ScrollState comes from the caller, so the scroll position belongs to whoever builds
        // this content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading viewState.value here makes this column recompose when the state changes, and
            // the controls get the new value.
            fragment.EditDbaPlusControls(
                modifier = Modifier.fillMaxWidth(),
                state = viewState.value,
                onSubmit = SaveDescriptionAction(fragment),
                onCancel = CancelDbaPlusAction(fragment),
            )
        }
    }
}
