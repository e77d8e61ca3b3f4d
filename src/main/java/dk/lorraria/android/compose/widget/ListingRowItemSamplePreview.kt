/*
 * Previews ListingRowItem at full width and a fixed height, using a sample ListingUiDto in Active
 * status with all boolean flags true; ListingRowItemSurfacePreview reuses it.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.feature.favorites.presentation.model.ListingStatusUi
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

@Preview
@Composable
fun ListingRowItemSamplePreview() {
    ListingRowItem(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        item = ListingUiDto(
            externalId = "333",
            imageUrl = "https://some.url",
            title = "Title of listing that can be very long",
            location = "8270 Højbjerg",
            extraInfo = "7 dage siden",
            price = "10.000 kr.",
            isUrgent = true,
            isValidated = true,
            hasBoldText = true,
            hasShipping = true,
            listingStatus = ListingStatusUi.Active
        )
    ) { }
}
