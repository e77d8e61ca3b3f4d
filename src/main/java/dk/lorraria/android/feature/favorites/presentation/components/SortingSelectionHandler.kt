/*
 * Wraps a sorting callback in an object of the same function type; each invoke passes the chosen
 * sorting straight to it, with no filtering or extra work.
 */
package dk.lorraria.android.feature.favorites.presentation.components

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

private class SortingSelectionHandler(private val onSortingSelected: (FavoriteSorting) -> Unit) :
    (FavoriteSorting) -> Unit {
    override fun invoke(sorting: FavoriteSorting) {
        onSortingSelected(sorting)
    }
}
