/*
 * Binds the same FavoritesScreen to FavoritesQnaFragment's view model, showing its Qna favorites
 * paging flow. Navigate-up pops the navigation stack and login is a no-op. Sorting, clicks and
 * deletes forward to the fragment's view model.
 */
package dk.lorraria.android.feature.favorites.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.lorraria.android.feature.favorites.presentation.components.FavoritesScreen

@Composable
fun FavoritesQnaScreenContent(fragment: FavoritesQnaFragment) {
    FavoritesScreen(
            state = fragment.viewModel.state.collectAsState(),
            favoritesFlow = fragment.viewModel.favoritesQnaFlow,
            onNavigateUp = QnaNavigateUpCallback(fragment),
            onLoginClick = EmptyQnaCallback,
            onSortingSelected = QnaSortingCallback(fragment),
            onFavoriteClick = QnaFavoriteClickedCallback(fragment),
            onFavoritesDelete = QnaDeleteCallback(fragment)
    )
}
