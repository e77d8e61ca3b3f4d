/*
 * Wraps the FavoriteItemsList composable as a callable object. The constructor captures the
 * selection state, the dialog visibility flag, the paging items, the scroll state and the
 * callbacks. Invoking it inside a composition forwards all of them.
 */
package app.favorites.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.feature.favorites.presentation.components.FavoriteItemsList
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

class FavoriteItemsListUpdater(
        private val selectionEnabled: MutableState<Boolean>,
        private val selectedKeys: SnapshotStateList<String>,
        private val onSelectionChanged: (List<String>, Boolean) -> Unit,
        private val dialogVisible: MutableState<Boolean>,
        private val items: LazyPagingItems<ListingUiDto>,
        private val listState: LazyListState,
        private val onItemClick: (ListingUiDto) -> Unit
        ) {
    /**
     * Arguments go by position, so their order must match FavoriteItemsList's parameters. The
     * state objects themselves are passed, so writes made inside the list reach every other
     * holder.
     */
    @Composable
    operator fun invoke(): Unit = FavoriteItemsList(
            selectionEnabled,
            selectedKeys,
            onSelectionChanged,
            dialogVisible,
            items,
            listState,
            onItemClick
    )
}
