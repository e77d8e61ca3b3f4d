/*
 * Retry callback for the full-screen error; invoking it calls refresh on the paging items,
 * reloading the list.
 */
package app.favorites.compose

import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class FullScreenRetryAction(private val items: LazyPagingItems<ListingUiDto>) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
