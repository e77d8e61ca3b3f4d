/*
 * Shared no-op callback; FavoritesContent passes it as the navigate-up action.
 */
package dk.lorraria.android.feature.favorites.presentation

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }

}
