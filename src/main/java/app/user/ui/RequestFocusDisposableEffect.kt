/*
 * DisposableEffect body that requests focus on the given requester when the effect starts.
 */
package app.user.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester

class RequestFocusDisposableEffect(private val requester: FocusRequester) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    requester.requestFocus()
    // DisposableEffect requires a result. The empty onDispose means there is nothing to undo.
    return scope.onDispose { }
  }
}
