package app.favorites.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import dk.lorraria.android.feature.favorites.presentation.components.`ComposableSingletons$FavoritesWidgetsKt`
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

private class FavoriteItemsListBuilder(
    private val items: LazyPagingItems<ListingUiDto>,
    private val scope: ColumnScope,
    private val onSelect: (List<String>, Boolean) -> Unit,
    private val selectedIds: SnapshotStateList<String>,
    private val deleteEnabled: MutableState<Boolean>,
    private val onClick: (ListingUiDto) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // One content holder serves every row in this pass.
        val itemContent = FavoriteItemContent(items, scope, onSelect, selectedIds, deleteEnabled, onClick)
        // Keys taken from externalId keep each row's state tied to its listing when pages insert
        // or shift items.
        listScope.items(
            count = items.itemCount,
            key = items.itemKey(ListingIdSelector),
            contentType = items.itemContentType()
        ) { index -> itemContent.run { invoke(index) } }

        when {
            // Only the first matching state adds a trailing item, so refresh loading outranks
            // append loading, and any loading outranks errors.
            items.loadState.refresh is LoadState.Loading -> {
                listScope.item(key = "loadingView", content = `ComposableSingletons$FavoritesWidgetsKt`.`lambda-3`)
            }
            items.loadState.append is LoadState.Loading -> {
                listScope.item(key = "loadingItem", content = `ComposableSingletons$FavoritesWidgetsKt`.`lambda-4`)
            }
            items.loadState.refresh is LoadState.Error -> {
                // Error items get no explicit key, unlike the loading items.
                listScope.item { FullScreenErrorItemContent(items).run { invoke() } }
            }
            items.loadState.append is LoadState.Error -> {
                listScope.item { ErrorItemContent(items).run { invoke() } }
            }
        }
    }
}
