/*
 * Previews ListingRowItem at full width with one sample ListingUiDto in Active status and all four
 * boolean flags set to true, so every flag is on at once.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.lorraria.android.feature.favorites.presentation.model.ListingStatusUi
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

@Preview
@Composable
fun ListWidgetsRowContentPreview() {
    // No height is set on the modifier here, unlike ListingRowItemSamplePreview, which fixes it at
    // 140.dp.
    ListingRowItem(
        modifier = Modifier.fillMaxWidth(),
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
