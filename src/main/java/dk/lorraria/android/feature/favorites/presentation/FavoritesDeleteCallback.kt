/*
 * Forwards a delete request (listing ids, plus whether to reload afterwards) to
 * FavoritesFragment's view model's onDelete.
 */
package dk.lorraria.android.feature.favorites.presentation

class FavoritesDeleteCallback(private val fragment: FavoritesFragment) : (List<String>, Boolean) -> Unit {
    override fun invoke(ids: List<String>, refresh: Boolean) {
        fragment.viewModel.onDelete(ids, refresh)
    }

}
