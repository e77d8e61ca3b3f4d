/*
 * No-op callback; FavoritesQnaScreenContent passes it as the login-click action.
 */
package dk.lorraria.android.feature.favorites.presentation

object EmptyQnaCallback : () -> Unit {
    override fun invoke() {
    }

}
