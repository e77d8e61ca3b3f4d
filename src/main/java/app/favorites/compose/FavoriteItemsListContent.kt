/*
 * Renders the favorites as a full-size lazy column that scrolls with the given list state. The
 * rows come from a FavoriteItemsListBuilder, which gets the paging items, column scope, selection
 * state and the click and selection callbacks. Invoking the object inside a composition emits the
 * list.
 */
package app.favorites.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

class FavoriteItemsListContent(
        private val listState: LazyListState,
        private val changedFlags: Int,
        private val items: LazyPagingItems<ListingUiDto>,

        private val columnScope: ColumnScope,
        private val onSelectionChanged: (List<String>, Boolean) -> Unit,
        private val selectedKeys: SnapshotStateList<String>,
        private val selectionEnabled: MutableState<Boolean>,
        private val onItemClick: (ListingUiDto) -> Unit
    ) {
    /**
     * The LazyListState is supplied from outside, so the caller owns the scroll position across
     * recompositions. The test tag lets UI tests find the list. The builder is passed as the
     * LazyColumn content lambda, so its arguments must stay in the order its constructor expects.
     */
    @Composable
    operator fun invoke(): Unit = LazyColumn(
            state = listState,
            modifier = Modifier
                    .fillMaxSize()
                    .testTag("favoritesList"),
            content = FavoriteItemsListBuilder(
                    items,
                    columnScope,
                    onSelectionChanged,
                    selectedKeys,
                    selectionEnabled,
                    onItemClick)
    )
}
