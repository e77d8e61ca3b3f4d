/*
 * Turns a pick of (key, index) into the sorting option at that index and passes it on. The key is
 * ignored.
 */
package app.favorites.compose

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

class SortingSelectionHandler(
    private val onSortingSelected: (FavoriteSorting) -> Unit,
    private val sortingOptions: List<FavoriteSorting>
) : (String, Int) -> Unit {
    /**
     * An index outside sortingOptions throws.
     */
    override fun invoke(key: String, index: Int) =
            onSortingSelected(sortingOptions[index])
}
