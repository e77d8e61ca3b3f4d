/*
 * Callback that calls refresh on the wrapped paging items when invoked, reloading the favorites
 * list.
 */
package app.favorites.compose

import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

private class RefreshItemsAction(private val items: LazyPagingItems<ListingUiDto>) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
