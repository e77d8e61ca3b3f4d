/*
 * Renders an inline error row inside a lazy list item, with the generic unknown-error string and a
 * retry that refreshes the paging items.
 */
package app.favorites.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.R
import dk.lorraria.android.compose.widget.ErrorItem
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class ErrorItemContent(private val items: LazyPagingItems<ListingUiDto>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // No modifier is passed here, unlike FullScreenErrorItemContent, which stretches its error
        // to the list's viewport.
        ErrorItem(
            msg = stringResource(id = R.string.dialog_api_error_unknown),
            retryAction = ErrorItemRetryAction(items)
        )
    }
}
