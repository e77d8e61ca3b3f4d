/*
 * Singleton function object whose invocation does nothing and returns Unit.
 */
package dk.lorraria.android.feature.user.presentation.components

object NoOpCallbackD : () -> Unit {
  override operator fun invoke() = Unit
}
