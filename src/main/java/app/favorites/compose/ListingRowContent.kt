/*
 * Draws one listing as a full-width ListingRowItem in a row scope. FavoriteItemContent passes
 * either the open callback or a selection toggle as onClick.
 */
package app.favorites.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.lorraria.android.compose.widget.ListingRowItem
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class ListingRowContent(
    private val listing: ListingUiDto,
    private val onClick: (ListingUiDto) -> Unit
) {
    @Composable
    operator fun RowScope.invoke() {
        ListingRowItem(
            modifier = Modifier.fillMaxWidth(),
            item = listing,
            onItemClick = remember(onClick) { ListingClickAction(onClick) }
        )
    }
}
