package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.lorraria.android.feature.favorites.presentation.model.ListingStatusUi
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

data object ListWidgetsListingRow {
    val instance: @Composable RowScope.() -> Unit = {
        ListingRowItem(
            modifier = Modifier.fillMaxWidth(),
            model =
                ListingUiDto(
                    id = "333",
                    imageLoadUrl = "https://some.url",
                    title = "Title of listing that can be very long",
                    locationAndCategory = "8270 Højbjerg",
                    localizedDate = "7 dage siden",
                    localizedPrice = "10.000 kr.",
                    favorite = true,
                    tums = true,
                    hasMapCoordinates = true,
                    hasSimilarAdsLink = true,
                    status = ListingStatusUi.Active,
                ),
            listingCallback = NoOpListingCallback.instance
        )
    }
}
