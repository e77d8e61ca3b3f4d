/*
 * Draws an empty-state screen as one top-aligned column: a centred title, an image that fills the
 * remaining height, then an optional subtitle and an optional button. The caller's modifier sizes
 * the column, and the two nullable texts decide which of the last two rows exist. Two themed
 * previews show the layout with and without the button.
 */
package dk.lorraria.android.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer

@Composable
fun EmptyScreenWidget(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    buttonText: String? = null,
    @DrawableRes imageRes: Int,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed top gap so the title does not touch the top edge of the column.
        VSpacer(Spacing.x3Large)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.large),
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
        // weight(1f) gives the image whatever height is left after the title, subtitle and button
        // take their natural sizes, which pushes those rows to the bottom; ContentScale.Fit keeps
        // the picture's aspect ratio inside that box.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = Spacing.x2Large),
            painter = painterResource(imageRes),
            contentDescription = title,
            contentScale = ContentScale.Fit
        )
        // With a null subtitle the row and its bottom padding are dropped, so the image grows into
        // that space.
        if (subtitle != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.x2Large)
                    .padding(bottom = Spacing.x2Large),
                text = subtitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        // onButtonClick must be passed even when buttonText is null and no button is drawn.
        if (buttonText != null) {
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.large)
                    .padding(bottom = Spacing.large)
                    .testTag("emptyScreenButton"),
                title = buttonText,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Preview of the layout with no button row.
 */
@Preview
@Composable
private fun EmptyScreenWidgetNoButtonPreview() {
    DbaTheme {
        EmptyScreenWidget(
            title = "Du har ingen favoritannoncer…",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            buttonText = null,
            imageRes = R.drawable.ic_broken_share,
            onButtonClick = { }
        )
    }
}

/**
 * Preview of the full layout, with the button shown.
 */
@Preview
@Composable
private fun EmptyScreenWidgetPreview() {
    DbaTheme {
        EmptyScreenWidget(
            title = "Du har ingen favoritannoncer…",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            buttonText = "Søg efter annoncer",
            imageRes = R.drawable.ic_broken_share,
            onButtonClick = { }
        )
    }
}
