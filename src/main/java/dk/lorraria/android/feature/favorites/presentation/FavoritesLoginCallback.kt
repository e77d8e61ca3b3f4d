/*
 * Forwards the screen's login click to FavoritesFragment's view model's onLogin.
 */
package dk.lorraria.android.feature.favorites.presentation

class FavoritesLoginCallback(private val fragment: FavoritesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onLogin()
    }

}
