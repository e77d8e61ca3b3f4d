/*
 * Singleton function object whose invocation does nothing and returns Unit.
 */
package dk.lorraria.android.feature.user.presentation.components

object NoOpCallbackA : () -> Unit {
  override operator fun invoke() = Unit
}
