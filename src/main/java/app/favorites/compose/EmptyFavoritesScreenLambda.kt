/*
 * Wraps the favorites view state in a composable function object whose invocation renders
 * EmptyScreenNoFavorites, handing over the State holder itself rather than its current value.
 */
package app.favorites.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.lorraria.android.feature.favorites.presentation.components.EmptyScreenNoFavorites
import dk.lorraria.android.feature.favorites.presentation.model.FavoritesViewState

private class EmptyFavoritesScreenLambda(private val favoritesState: State<FavoritesViewState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyScreenNoFavorites(state = favoritesState)
    }
}
