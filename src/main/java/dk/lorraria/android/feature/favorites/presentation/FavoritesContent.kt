/*
 * Binds the shared FavoritesScreen to FavoritesFragment's view model. The screen reads the state
 * flow and the favorites paging flow, and each user action goes through a small callback object
 * that forwards to that view model.
 */
package dk.lorraria.android.feature.favorites.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.lorraria.android.feature.favorites.presentation.components.FavoritesScreen

@Composable
fun FavoritesContent(fragment: FavoritesFragment) {
    FavoritesScreen(
            state = fragment.viewModel.state.collectAsState(),
            favoritesFlow = fragment.viewModel.favoritesFlow,
            onNavigateUp = EmptyCallback,
            onLoginClick = FavoritesLoginCallback(fragment),
            onSortingSelected = FavoritesSortingCallback(fragment),
            onFavoriteClick = FavoritesFavoriteClickedCallback(fragment),
            onFavoritesDelete = FavoritesDeleteCallback(fragment)
    )
}
