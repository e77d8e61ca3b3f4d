/*
 * Forwards the sorting option picked on the Qna screen to FavoritesQnaFragment's view model's
 * onSortingSelected.
 */
package dk.lorraria.android.feature.favorites.presentation

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

class QnaSortingCallback(private val fragment: FavoritesQnaFragment) : (FavoriteSorting) -> Unit {
    override fun invoke(sorting: FavoriteSorting) {
        fragment.viewModel.onSortingSelected(sorting)
    }

}
