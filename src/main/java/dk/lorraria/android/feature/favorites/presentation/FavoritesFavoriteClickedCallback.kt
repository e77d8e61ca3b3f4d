/*
 * Forwards a tapped favorite listing from the screen to FavoritesFragment's view model's
 * onFavoriteClicked.
 */
package dk.lorraria.android.feature.favorites.presentation

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

class FavoritesFavoriteClickedCallback(private val fragment: FavoritesFragment) : (ListingUiDto) -> Unit {
    override fun invoke(favorite: ListingUiDto) {
        fragment.viewModel.onFavoriteClicked(favorite)
    }

}
