package app.user.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment
import dk.lorraria.android.feature.user.presentation.model.DbaPlusEditViewState

// Recomposes the edit controls; changed and defaults are the flags of the original call
class EditDbaPlusControlsContent(val fragment: DbaPlusEditFragment, val modifier: androidx.compose.ui.Modifier, val state: DbaPlusEditViewState, val onDescriptionChange: Function1<String, Unit>, val onDismiss: Function0<Unit>, val changed: Int, val defaults: Int) {
  /**
   * Each call renders the values captured at construction, so new state needs a new instance.
   */
  @Composable()
  operator fun invoke() {
    fragment.EditDbaPlusControls(modifier, state, onDescriptionChange, onDismiss)
  }
}
