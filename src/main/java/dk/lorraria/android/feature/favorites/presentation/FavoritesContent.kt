package dk.lorraria.android.feature.favorites.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.lorraria.android.feature.favorites.presentation.components.FavoritesScreen

/**
 * Builds the favorites screen. Navigate does nothing here, and login goes to the view model.
 */
@Composable
fun FavoritesContent(fragment: FavoritesFragment) {
    FavoritesScreen(
            state = fragment.viewModel.state.collectAsState(),
            flow = fragment.viewModel.favoritesFlow,
            navigate = EmptyCallback,
            onLogin = FavoritesLoginCallback(fragment),
            onSortingSelected = FavoritesSortingCallback(fragment),
            onFavoriteClicked = FavoritesFavoriteClickedCallback(fragment),
            onDelete = FavoritesDeleteCallback(fragment)
    )
}
