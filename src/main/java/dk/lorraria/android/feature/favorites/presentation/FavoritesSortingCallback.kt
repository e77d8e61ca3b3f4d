/*
 * Forwards the sorting option picked on the screen to FavoritesFragment's view model's
 * onSortingSelected.
 */
package dk.lorraria.android.feature.favorites.presentation

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

class FavoritesSortingCallback(private val fragment: FavoritesFragment) : (FavoriteSorting) -> Unit {
    override fun invoke(sorting: FavoriteSorting) {
        fragment.viewModel.onSortingSelected(sorting)
    }

}
