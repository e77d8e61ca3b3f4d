/*
 * Draws a clickable settings card with an icon, an optional subtitle, a body text and a trailing
 * arrow, plus an optional warning strip along the bottom. Two preview functions render the card
 * without and with that strip, each in a light and a dark variant at 389 dp width.
 */
package dk.lorraria.android.feature.user.presentation.components

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Error
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.theme.profileBackground

/**
 * The whole card, warning strip included, calls onClick when tapped. The subtitle also serves as
 * the content description for both the image and the arrow, so a null subtitle leaves them
 * undescribed and drops the subtitle text and its spacer.
 */
@Composable
fun AccountSettingCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    imageSize: Dp = 40.dp,
    subtitle: String? = null,
    text: String,
    @StringRes warningTextRes: Int? = null,
    onClick: () -> Unit,
) {
    // Zero elevation with a hairline grey border means only the outline separates the card from
    // the profileBackground colour.
    Card(
        modifier = modifier.clickable { onClick() },
        backgroundColor = MaterialTheme.colors.profileBackground,
        border = BorderStroke(Dp.Hairline, DbaColor.grey4),
        elevation = 0.dp,
    ) {
        // This column stacks the main content above the optional warning strip, so the strip spans
        // the card's full width underneath it.
        Column(verticalArrangement = Arrangement.Top) {
            // A Box is used so the arrow icon can overlay the content column at CenterEnd. The end
            // padding of x2Large on both texts keeps them from running under the arrow.
            Box(modifier = modifier
                .fillMaxWidth()
                .padding(Spacing.large)
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = CenterVertically,
                    ) {
                        // With FillHeight the image is scaled to exactly imageSize in height, 40
                        // dp by default, and its width follows the drawable's aspect ratio.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = subtitle,
                            modifier = Modifier.height(imageSize),
                            contentScale = ContentScale.FillHeight,
                        )
                        // The horizontal spacer is added only together with the subtitle, so a
                        // card with a null subtitle shows the image alone with no trailing gap.
                        if (subtitle != null) {
                            HSpacer(Spacing.large)
                            Text(
                                text = subtitle,
                                modifier = Modifier.padding(end = Spacing.x2Large),
                                style = MaterialTheme.typography.subtitle2,
                            )
                        }
                    }
                    VSpacer(Spacing.large)
                    Text(
                        text = text,
                        modifier = Modifier.padding(end = Spacing.x2Large),
                        style = MaterialTheme.typography.body2,
                    )
                }
                // The arrow sits in the Box rather than in the Row. It is therefore centred
                // vertically against the whole content column (icon row plus body text), not just
                // the icon row.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = subtitle,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = DbaColor.grey3,
                )
            }

            // The divider and warning row appear only when a string resource id is passed; a null
            // id leaves the card with its main content only.
            if (warningTextRes != null) {
                Divider(
                    color = DbaColor.grey4,
                    thickness = 0.5.dp,
                )
                // With SpaceBetween and a text that fills the remaining width, the error icon
                // stays at the start. The text's start padding of Spacing.default gives the gap
                // between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DbaColor.dbaWarningBackground)
                        .padding(horizontal = Spacing.large, vertical = Spacing.default),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Error,
                        contentDescription = "",
                        tint = DbaColor.dbaWarningSolid,
                    )
                    // The id is resolved during composition, so the warning text follows the
                    // current configuration's language.
                    Text(
                        text = stringResource(warningTextRes),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = Spacing.default),
                        style = MaterialTheme.typography.body2.copy(color = DbaColor.dbaWarningText),
                    )
                }
            }

        }
    }
}

/**
 * The stacked Preview annotations render this card twice, once light and once in night mode. The
 * empty trailing lambda is the onClick.
 */
@Preview(widthDp = 389)
@Preview(widthDp = 389, name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAccountSettingCard() {
    DbaTheme {
        AccountSettingCard(
            modifier = Modifier,
            iconRes = R.drawable.ic_user_settings_profile_anonymous,
            subtitle = "ExampleUser",
            text = stringResource(R.string.settings_myprofile_subtitle)

        ) {

        }
    }
}

/**
 * This preview passes warningTextRes, so it also shows the divider and the warning strip beneath
 * the main content.
 */
@Preview(widthDp = 389)
@Preview(widthDp = 389, name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAccountSettingWithWarningCard() {
    DbaTheme {
        AccountSettingCard(
            modifier = Modifier,
            iconRes = R.drawable.ic_user_settings_profile_anonymous,
            subtitle = "ExampleUser",
            text = stringResource(R.string.settings_myprofile_subtitle),
            warningTextRes = R.string.consent_manager_mycookieconsent_description_warning

        ) {

        }
    }
}
