/*
 * Forwards a tapped favorite from the Qna screen to FavoritesQnaFragment's view model's
 * onFavoriteClicked.
 */
package dk.lorraria.android.feature.favorites.presentation

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

class QnaFavoriteClickedCallback(private val fragment: FavoritesQnaFragment) : (ListingUiDto) -> Unit {
    override fun invoke(favorite: ListingUiDto) {
        fragment.viewModel.onFavoriteClicked(favorite)
    }

}
