/*
 * Builds the favorites lazy list: one keyed entry per paging item, all drawn by one shared
 * FavoriteItemContent, then at most one status entry. The status entry comes from the paging load
 * state, checked in a fixed order: refresh loading, append loading, refresh error, append error.
 * Loading states add a spinner, error states add an error row whose retry refreshes the list.
 */
package app.favorites.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class FavoriteItemsListBuilder(
    private val items: LazyPagingItems<ListingUiDto>,
    private val scope: ColumnScope,
    private val onSelect: (List<String>, Boolean) -> Unit,
    private val selectedIds: SnapshotStateList<String>,
    private val deleteEnabled: MutableState<Boolean>,
    private val onClick: (ListingUiDto) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Created once per builder call and reused for every index, since it only holds shared
        // references.
        val itemContent = FavoriteItemContent(items, scope, onSelect, selectedIds, deleteEnabled, onClick)
        listScope.items(
            count = items.itemCount,
            key = items.itemKey(ListingIdSelector),
            contentType = items.itemContentType()
        ) { index -> itemContent.run { invoke(index) } }

        when {
            // Refresh loading wins over everything else: with refresh Loading and append Error,
            // only the full-size spinner is added.
            items.loadState.refresh is LoadState.Loading -> {
                listScope.item(key = "loadingView") {
                    Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
            items.loadState.append is LoadState.Loading -> {
                listScope.item(key = "loadingItem") {
                    Box(Modifier.fillMaxWidth().padding(Spacing.default), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
            // A refresh error shows only when neither load is in progress; it fills the viewport,
            // unlike the small inline append error below.
            items.loadState.refresh is LoadState.Error -> {
                listScope.item { FullScreenErrorItemContent(items).run { invoke() } }
            }
            items.loadState.append is LoadState.Error -> {
                listScope.item { ErrorItemContent(items).run { invoke() } }
            }
        }
    }
}
