/*
 * Provides themed Compose buttons that wrap Material Button, OutlinedButton and TextButton with
 * fixed shapes, colours and bold uppercase labels, plus a clickable text-and-icon row.
 * PrimaryButton, CtaButton and SecondaryButton differ mainly in background and border. When
 * enabled is false, each of them returns early into the shared DisabledButton, so the disabled
 * look comes from that one composable. Colours and typography are read from MaterialTheme, which
 * the private previews supply by wrapping each variant in DbaTheme.
 */
package dk.lorraria.android.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.disabledBackground
import dk.lorraria.android.compose.theme.disabledText
import dk.lorraria.android.compose.theme.secondaryButton
import dk.lorraria.android.compose.theme.secondaryButtonText
import java.util.Locale

/**
 * Borderless circular icon button. Zero content padding keeps the icon centred inside the 36dp
 * circle.
 */
@Composable
fun AppBarButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentColor: Color,
    backgroundColor: Color,
    enabled: Boolean = true,
    contentDescription: String,
    onClick: () -> Unit
) {
    // size(36.dp) comes before the caller's modifier, so it fixes the incoming constraints, and a
    // size set by the caller cannot change the 36dp.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .size(36.dp)
            .then(modifier),
        enabled = enabled,
        shape = CircleShape,
        border = null,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor, contentColor = contentColor
        ),
        contentPadding = PaddingValues(all = 0.dp)
    ) {
        // contentDescription is what accessibility services announce, because the button has no
        // text.
        Icon(icon, contentDescription)
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // A disabled button swaps the whole composable for DisabledButton and drops onClick, instead
    // of relying on Material's disabled colours.
    if (!enabled) {
        DisabledButton(modifier, title)
        return
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = DbaColor.dbaBlue2
        )
    ) {
        Text(
            text = title.uppercase(Locale.getDefault()), style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun DisabledButton(
    modifier: Modifier = Modifier,
    title: String
) {
    // Button is passed enabled = false and an empty onClick, so taps do nothing. textButtonColors
    // reuses backgroundColor for the disabled state, which is why the chosen disabled background
    // still shows.
    Button(
        onClick = {},
        modifier = modifier,
        enabled = false,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = MaterialTheme.colors.disabledBackground
        )
    ) {
        // The explicit colour overrides Material's disabled content colour, so the label keeps the
        // theme's disabledText colour.
        Text(
            text = title.uppercase(Locale.getDefault()), style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.disabledText,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun CtaButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    if (!enabled) {
        DisabledButton(modifier, title)
        return
    }
    // Same layout as PrimaryButton; only the background colour differs.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = DbaColor.dbaCtaRed
        )
    ) {
        Text(
            text = title.uppercase(Locale.getDefault()), style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.Bold
            )
        )
    }
}


@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    if (!enabled) {
        DisabledButton(modifier, title)
        return
    }
    // testTag uses the raw title, before uppercasing, so UI tests find this button by the title
    // string as passed in. The tag is appended after the caller's modifier.
    OutlinedButton(
        onClick = onClick, modifier = modifier.testTag(title),
        shape = RoundedCornerShape(2.dp),
        border = BorderStroke(1.dp, DbaColor.dbaBlue2),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = MaterialTheme.colors.secondaryButton
        )
    ) {
        Text(
            text = title.uppercase(Locale.getDefault()), style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.secondaryButtonText,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit
) {
    // Unlike the other buttons, disabling is left to TextButton itself, and only the label colour
    // is switched below.
    TextButton(
        onClick = onClick, modifier = modifier,
        enabled = enabled
    ) {
        // The icon is optional. When iconRes is null, neither the image nor the spacer is drawn,
        // so the label has no leading gap.
        if (iconRes != null) {
            Image(
                painter = painterResource(id = iconRes), contentDescription = title,
                modifier = Modifier.height(16.dp)
            )
            HSpacer(Spacing.default)
        }
        Text(
            text = title.uppercase(Locale.getDefault()), style = MaterialTheme.typography.body2.copy(
                color = when (enabled) {
                    true -> {
                        DbaColor.dbaBlue2
                    }
                    false -> {
                        DbaColor.grey3
                    }
                }
            )
        )
    }
}


@Composable
fun TextLinkWithIcon(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the touch area includes the vertical padding around
    // the text.
    Row(
        modifier
            .clickable(onClick = onClick)
            .padding(vertical = Spacing.default),
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.secondary
        )
        HSpacer(Spacing.default)
        // The icon's content description comes from a fixed string resource rather than from
        // title. The icon is tinted with the same secondary colour as the text.
        Icon(icon, stringResource(id = R.string.oblera_login_what_is_it), Modifier.height(16.dp), MaterialTheme.colors.secondary)
    }
}

/**
 * Previews render each variant with placeholder titles and no-op clicks inside DbaTheme, so
 * MaterialTheme values resolve as they would in the app.
 */
@Preview
@Composable
private fun IconTextButtonPreview() {
    DbaTheme {
        IconTextButton(title = "Icon text button", onClick = {})
    }
}

@Preview
@Composable
private fun PrimaryButtonPreview() {
    DbaTheme {
        PrimaryButton(title = "Primary button", onClick = {})
    }
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    DbaTheme {
        SecondaryButton(title = "Secondary button", onClick = {})
    }
}

@Preview
@Composable
private fun CtaButtonPreview() {
    DbaTheme {
        CtaButton(title = "Cta button", onClick = {})
    }
}

@Preview
@Composable
private fun DisabledButtonPreview() {
    DbaTheme {
        DisabledButton(title = "Disabled button")
    }
}

@Preview
@Composable
private fun AppBarButtonPreview() {
    DbaTheme {
        // AppBarButton has no default colours or description, so the preview must pass all of them
        // explicitly.
        AppBarButton(
            icon = Icons.Filled.Close,
            contentColor = DbaColor.dbaBlue2,
            backgroundColor = Color.White,
            contentDescription = "Close",
            onClick = {}
        )
    }
}
