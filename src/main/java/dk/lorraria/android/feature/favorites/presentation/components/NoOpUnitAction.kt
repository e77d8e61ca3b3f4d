/*
 * A zero-argument action that does nothing; visible only inside this file.
 */
package dk.lorraria.android.feature.favorites.presentation.components

private object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
