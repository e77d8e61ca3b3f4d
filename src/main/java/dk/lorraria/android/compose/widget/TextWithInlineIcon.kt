/*
 * Draws a line of text that starts with an icon set inside the text flow, and shows it in a
 * preview on a white, padded column. The composable first maps a key to a placeholder slot that
 * draws the drawable. It then builds an annotated string that puts that key before the text. Text
 * swaps the key's span for the icon, so the icon wraps and aligns like a character of the text.
 */
package dk.lorraria.android.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing

@Preview
@Composable
fun PreviewTextWithInlineIcon() {
    Column(
        modifier = Modifier
            .background(DbaColor.white)
            .padding(Spacing.default),
        verticalArrangement = Arrangement.Top
    ) {
        TextWithInlineIcon(
            text = "A little text",
            iconRes = R.drawable.ic_user_not_validated,
            iconContentDescription = "someCd",
        )
    }
}

@Composable
fun TextWithInlineIcon(
    text: String,
    style: TextStyle = MaterialTheme.typography.body1,
    textAlign: TextAlign = TextAlign.Start,
    @DrawableRes iconRes: Int,
    iconContentDescription: String,
    color: Color = Color.Unspecified,
    iconPadding: Dp = Spacing.half
) {

    // The slot is one em square, so the icon scales with the font size of style. The end padding
    // is taken from inside that square.
    val inlineContent = mapOf("iconId" to InlineTextContent(
        Placeholder(
            width = 1.em,
            height = 1.em,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = iconContentDescription,
            tint = color,
            modifier = Modifier.padding(end = iconPadding)
        )
    })

    val textWithPlaceholder = buildAnnotatedString {
        // This key must match the map key above. If it does not, Text renders the alternate text
        // "[iconGoesHere]" in place of the icon.
        appendInlineContent("iconId", "[iconGoesHere]")
        append(text)
    }

    // color is not passed here, so the text colour comes from style or the surrounding content
    // colour, not from color.
    Text(
        text = textWithPlaceholder,
        style = style,
        textAlign = textAlign,
        inlineContent = inlineContent
    )
}
