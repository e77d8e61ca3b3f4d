/*
 * Does nothing when called; private, so only this file can use it.
 */
package dk.lorraria.android.feature.favorites.presentation.components

private object NoOpZeroArgAction : () -> Unit {
    override fun invoke() {}
}
