/*
 * Renders the favorites row at one index of the paging list inside ListItemWithDeleteSupport,
 * filling it through ListingRowContent. The shared selectedIds list and deleteEnabled state decide
 * whether swiping is allowed and whether a tap opens the listing or toggles its selection.
 */
package app.favorites.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.compose.widget.ListItemWithDeleteSupport
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class FavoriteItemContent(
    private val items: LazyPagingItems<ListingUiDto>,
    private val scope: ColumnScope,
    private val onSelect: (List<String>, Boolean) -> Unit,
    private val selectedIds: SnapshotStateList<String>,
    private val deleteEnabled: MutableState<Boolean>,
    private val onClick: (ListingUiDto) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Reading by index tells the pager which position is accessed; a null placeholder slot
        // renders nothing.
        val item = items[index]
        if (item != null) {
            scope.ListItemWithDeleteSupport(
                itemId = item.externalId,
                onDelete = remember(onSelect, item) { SingleListingSelectionAction(onSelect, item) },
                selections = selectedIds,
                swipeEnabled = deleteEnabled.value,
                showDivider = index < items.itemCount - 1
            ) {
                // In selection mode a tap selects or unselects the row instead of opening it.
                ListingRowContent(item, if (!deleteEnabled.value) onClick else { _ -> if (!selectedIds.remove(item.externalId)) selectedIds.add(item.externalId) }).run { invoke() }
            }
        }
    }
}
