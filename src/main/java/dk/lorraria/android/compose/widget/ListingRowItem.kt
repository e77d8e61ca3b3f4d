/*
 * Renders one listing as a fixed-height clickable row, with an image panel on the left and a
 * details column on the right. ListingRowItem builds the row and the column of texts. The private
 * ListingImage, a RowScope extension, draws the picture, the shipping badge and the inactive
 * overlay; because it is a RowScope extension it can only be called inside a Row, where its weight
 * applies. Every field is read through a nullable item, so a null item still renders as an empty
 * row.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.theme.priceText
import dk.lorraria.android.feature.favorites.presentation.model.ListingStatusUi
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto
import dk.lorraria.android.shipping.compose.ShippingBadgeView

/**
 * With a null item the row stays clickable but the click lambda does nothing, because onItemClick
 * is only called from inside item?.let.
 */
@Composable
fun ListingRowItem(
    modifier: Modifier,
    item: ListingUiDto?,
    onItemClick: (ListingUiDto) -> Unit
) {
    // The height is set before the paddings, so the content gets 125dp minus twice Spacing.default
    // vertically. The padding sits inside the clickable area, so taps on the margins also count.
    Row(
        modifier
            .height(125.dp)
            .clickable { item?.let { onItemClick(it) } }
            .padding(horizontal = Spacing.large)
            .padding(vertical = Spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        /* Listing Image */
        ListingImage(item)

        /* Column details of the listing */
        Column(
            Modifier
                .padding(start = Spacing.default)
                .fillMaxHeight()
                .weight(0.6f),
            verticalArrangement = Arrangement.Top
        ) {
            // A null item and isUrgent false both skip the label, so the title moves to the top of
            // the column.
            if (item?.isUrgent == true) {
                Box(
                    Modifier
                        .padding(bottom = Spacing.small)
                        .clip(shape = MaterialTheme.shapes.medium)
                        .background(color = DbaColor.dbaSystemGreen)
                ) {
                    Text(
                        text = stringResource(R.string.search_urgent_label),
                        modifier = Modifier.padding(Spacing.half),
                        color = DbaColor.white,
                        style = MaterialTheme.typography.caption.copy(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }

            /* Title */
            Text(
                text = item?.title ?: "",
                maxLines = 2,
                style = if (item?.hasBoldText == true)
                    MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                else
                    MaterialTheme.typography.body1
            )

            /* Price */
            Text(
                text = item?.price ?: "",
                Modifier.weight(1f),
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.priceText,
                    fontWeight = FontWeight.Bold
                )
            )

            // An End-arranged row right-aligns the validation icon. When isValidated is not true
            // the row has no children.
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                if(item?.isValidated == true){
                    HSpacer(Spacing.default)
                    Image(
                        painter = painterResource(id = R.drawable.ic_user_validation),
                        contentDescription = stringResource(id = R.string.mitIdValidated),
                        modifier = Modifier.height(16.dp),
                    )
                }
            }

            // The price text above has weight(1f), so it takes all spare height in the column.
            // That keeps this spacer and the location row pinned to the column's bottom.
            VSpacer(Spacing.default)

            /* Location and extra info */
            Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                // Location takes weight(1f), so extraInfo is measured first at its natural width
                // and location gets what is left. A long extraInfo can squeeze the location text.
                Text(
                    text = item?.location ?: "",
                    Modifier.weight(1f),
                    maxLines = 2,
                    style = MaterialTheme.typography.caption.copy(
                        color = DbaColor.grey2
                    )
                )
                // The spacer keeps a gap between the two texts even when location fills its share.
                HSpacer(Spacing.default)
                Text(
                    text = item?.extraInfo ?: "",
                    maxLines = 2,
                    style = MaterialTheme.typography.caption.copy(
                        color = DbaColor.grey2
                    )
                )
            }
        }
    }
}

@Composable
private fun RowScope.ListingImage(listing: ListingUiDto?) {
    // Both row children are weighted, 0.4f here and 0.6f in the details column. The row's width is
    // therefore split 40/60 between the image and the details.
    Box(Modifier.weight(0.4f).fillMaxHeight()) {
        // In Coil's request, the placeholder shows while loading, the error drawable shows on
        // failure, and the fallback shows when the data is null, as with a null listing or a null
        // imageUrl.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(listing?.imageUrl)
                .placeholder(R.drawable.background_card_rounded)
                .error(R.drawable.ic_image_placeholder)
                .fallback(R.drawable.ic_image_placeholder)
                .build()
        )
        // Crop scaling fills the whole box without distortion, trimming whatever overflows. The
        // thin border is drawn over the image edge.
        Image(
            painter = painter,
            contentDescription = listing?.title,
            Modifier
                .fillMaxSize()
                .border(0.5.dp, DbaColor.grey4),
            contentScale = ContentScale.Crop,
        )

        // Declared after the image, so in the Box it is drawn on top of the picture.
        if (listing?.hasShipping == true) {
            ShippingBadgeView()
        }

        /* Dim listings that are no longer active */
        if (listing?.listingStatus != ListingStatusUi.Active) {
            // The nullable comparison means a null listing or a null status also counts as not
            // Active and gets this 60% black overlay. Declared last, it covers both the image and
            // the badge.
            Surface(
                Modifier.fillMaxSize(),
                color = Color.Black.copy(
                    alpha = 0.6f
                ),
            ) {

            }
        }
    }
}

/**
 * Passes a null item, so the preview shows the empty state: blank texts, the fallback image, the
 * dim overlay and a no-op click.
 */
@Composable
private fun ListingRowItemPreview() {
    DbaTheme {
        ListingRowItem(Modifier, null) {}
    }
}
