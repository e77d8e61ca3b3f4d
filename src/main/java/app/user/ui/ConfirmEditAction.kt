/*
 * Confirm handler for a text-edit dialog. It first hides the dialog, then passes the current text
 * to the submit callback.
 */
package app.user.ui

import androidx.compose.runtime.MutableState

class ConfirmEditAction(
  private val showDialogState: MutableState<Boolean>,
  private val textState: MutableState<String>,
  private val onSubmit: (String) -> Unit
) : Function0<Unit> {
  override operator fun invoke() {
    showDialogState.value = false
    onSubmit.invoke(textState.value)
  }
}
