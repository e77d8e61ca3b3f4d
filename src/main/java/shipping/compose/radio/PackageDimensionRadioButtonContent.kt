/*
 * Renders one package-size option as a full-width row holding an image, a bold title with a
 * description underneath, and a radio button. The caller owns the selection state: it passes
 * `selected` in and receives the option's id through `onSelected` when the row is tapped. The
 * radio button only mirrors `selected`, so the row and the button always show the same state.
 */
package shipping.compose.radio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.AcceptedDimensionsDto
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.shipping.compose.createDescriptionText

@Composable
internal fun PackageDimensionRadioButtonContent(
    selected: Boolean,
    onSelected: (String) -> Unit,
    dimensions: AcceptedDimensionsDto,
) {
    // Tapping anywhere in the row reports `dimensions.id`, and the caller decides whether to
    // re-select an already selected option. Padding comes after `selectable`, so the padded area
    // is also part of the tap target.
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = { onSelected(dimensions.id) },
            )
            .padding(Spacing.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `ContentScale.Inside` keeps the aspect ratio and only shrinks images larger than the
        // fixed box, so small images are never enlarged.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(dimensions.imageUrl)
                    .apply {
                        // Coil shows the placeholder while loading, the error image when the
                        // request fails, and the fallback when `imageUrl` is null.
                        placeholder(R.drawable.background_card_rounded)
                        error(R.drawable.ic_image_placeholder)
                        fallback(R.drawable.ic_image_placeholder)
                    }.build(),
            ),
            contentDescription = dimensions.displayText,
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .width(Spacing.x6Large)
                .height(Spacing.x5Large)
                .fillMaxWidth(),
        )

        // `weight(1f)` gives the text column all width left between the image and the radio
        // button, which keeps the button pinned to the end.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(horizontal = Spacing.large),
            verticalArrangement = Arrangement.Top,
        ) {
            // A null `displayText` shows an empty title instead of failing.
            Text(
                text = dimensions.displayText ?: "",
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = createDescriptionText(dimensions),
                style = MaterialTheme.typography.body1,
            )
        }
        RadioButton(
            selected = selected,
            onClick = null, // selection is handled by the selectable row
        )
    }
}
