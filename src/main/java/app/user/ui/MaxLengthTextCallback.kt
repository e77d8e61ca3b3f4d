/*
 * Text-change callback that limits input to 500 characters by ignoring longer edits.
 */
package app.user.ui

import androidx.compose.runtime.MutableState

class MaxLengthTextCallback(private val state: MutableState<String>) :
    Function1<String, Unit> {
  override operator fun invoke(text: String) {
    // A 501-character edit is dropped, and the state keeps the previous text.
    if (text.length <= 500) {
      state.value = text
    }
  }
}
