/*
 * Retry callback for the inline error row; it calls refresh on the paging items, not retry.
 */
package app.favorites.compose

import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class ErrorItemRetryAction(private val items: LazyPagingItems<ListingUiDto>) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
