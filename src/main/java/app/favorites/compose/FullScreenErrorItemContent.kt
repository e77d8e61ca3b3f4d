/*
 * Renders the error shown when the whole list load fails: the generic unknown-error message
 * stretched to the lazy list's viewport with fillParentMaxSize, and a retry that refreshes the
 * paging items through FullScreenRetryAction.
 */
package app.favorites.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import dk.lorraria.android.R
import dk.lorraria.android.compose.widget.ErrorItem
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class FullScreenErrorItemContent(private val items: LazyPagingItems<ListingUiDto>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ErrorItem(
            msg = stringResource(id = R.string.dialog_api_error_unknown),
            modifier = Modifier.fillParentMaxSize(),
            retryAction = FullScreenRetryAction(items)
        )
    }
}
