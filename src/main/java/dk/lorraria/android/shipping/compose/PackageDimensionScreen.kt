/*
 * Shows the accepted package dimensions as a vertical list of cards, one per item, where the card
 * whose id matches the caller's selected id is marked as chosen. The list and the selected id come
 * in as Compose State objects the caller owns, and taps are only reported through the callback, so
 * the caller must update its selected state for the highlight to move. A preview feeds two sample
 * items through LiveData, and a helper formats an item's three measurements into a summary string.
 */
package dk.lorraria.android.shipping.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.AcceptedDimensionsDto
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import shipping.compose.radio.PackageDimensionRadioButtonContent

/**
 * Reading both State values during composition makes the list recompose whenever the caller
 * changes the items or the selection.
 */
@Composable
fun PackageDimensionScreen(
    dimensionItems: State<List<AcceptedDimensionsDto>?>,
    selectedItemId: State<String?>,
    onDimensionSelected: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("acceptedDimensions"),
        verticalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        // A null item list becomes an empty list, so the column shows no rows instead of failing.
        items(dimensionItems.value.orEmpty()) { dimension ->
            PackageDimensionRadioButton(
                dimension,
                selectedItemId,
                onSelected = onDimensionSelected
            )
        }
    }
}

@Preview
@Composable
fun PreviewPackageDimensionScreen() {
    val dimension1 = AcceptedDimensionsDto(
        "instabox-dimension-small",
        "https://shop.example/static/shipping-browser/images/instabox-dimension-small.png",
        "Lille pakke",
        10,
        24,
        39
        )
    val dimension2 = AcceptedDimensionsDto(
        "instabox-dimension-medium",
        "https://shop.example/static/shipping-browser/images/instabox-dimension-medium.png",
        "Mellem pakke",
        24,
        29,
        39
    )

    DbaTheme {
        // The preview passes the second item's id as selected, so only that card is drawn with the
        // selected border.
        PackageDimensionScreen(
            MutableLiveData(listOf(dimension1, dimension2)).observeAsState(),
            MutableLiveData(dimension2.id).observeAsState(),
            onDimensionSelected = {}
        )
    }
}

@Composable
private fun PackageDimensionRadioButton(
    dimensions: AcceptedDimensionsDto,
    selectedItemId: State<String?>,
    onSelected: (String) -> Unit
) {
    // A null selected id equals no item id, so no card is selected.
    val selected = dimensions.id == selectedItemId.value
    // Because selectable comes before padding, the tap area also covers the horizontal padding
    // around the card.
    val modifier =
        Modifier
            .selectable(selected = selected, onClick = { onSelected(dimensions.id) })
            .padding(horizontal = Spacing.large)

    Card(
        modifier,
        border = if (selected) BorderStroke(Dp.Hairline, DbaColor.dbaBlue2) else BorderStroke(Dp.Hairline, DbaColor.grey4),
        elevation = 0.dp
    ) {
        PackageDimensionRadioButtonContent(
            selected,
            dimensions = dimensions,
            onSelected = onSelected,
        )
    }
}

@Composable
internal fun createDescriptionText(dimensions: AcceptedDimensionsDto): String {
    // Each null measurement is replaced with an empty string, so the format string always receives
    // three arguments.
    return stringResource(
        R.string.shipping_dimensions_summary,
        dimensions.widthCm ?: "",
        dimensions.heightCm ?: "",
        dimensions.lengthCm ?: ""
    )
}
