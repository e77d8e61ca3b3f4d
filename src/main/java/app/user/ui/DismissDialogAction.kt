/*
 * Closes a dialog by setting its shared visibility flag to false.
 */
package app.user.ui

import androidx.compose.runtime.MutableState

class DismissDialogAction(private val state: MutableState<Boolean>) : Function0<Unit>
    {
  override operator fun invoke() {
    state.value = false
  }
}
