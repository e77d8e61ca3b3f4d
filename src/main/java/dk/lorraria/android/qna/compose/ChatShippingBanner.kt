/*
 * Draws a full-width, tappable shipping banner: a 32dp shipping icon, the caller's text and a 32dp
 * trailing chevron, on a blue fill with a thin white line along the bottom edge. A tap anywhere in
 * the box calls onClick. The preview shows the banner with a string resource as its text and a
 * click handler that does nothing.
 */
package dk.lorraria.android.qna.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing

@Composable
fun ChatShippingBanner(bannerText: String, onClick: () -> Unit) {
    // The drawBehind step comes after background in the modifier chain, so the divider is painted
    // over the blue fill and not hidden under it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(DbaColor.dbaBlue4)
            .clickable { onClick() }
            .drawBehind {
                // Thin white divider along the bottom edge
                val strokeWidth = 1.dp.toPx()
                // The line's y is raised by half the stroke so the whole stroke stays inside the
                // box. For example, 1dp is 3px at 3x density, so the line is centred at height -
                // 1.5 and covers height - 3 to height.
                drawLine(
                    color = DbaColor.white,
                    start = Offset(0.0f, size.height - strokeWidth / 2),
                    end = Offset(size.width, size.height - strokeWidth / 2),
                    strokeWidth = strokeWidth
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.large, vertical = Spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_usp_fragt),
                contentDescription = stringResource(id = R.string.shipping_banner_icon_cd),
                modifier = Modifier.size(32.dp)
            )

            HSpacer(width = Spacing.large)

            // weight(1f) gives the text all the width left after the fixed icons and spacers, so
            // long text wraps and the chevron stays at the right edge.
            Text(
                text = bannerText,
                modifier = Modifier.weight(1f)
            )

            HSpacer(width = Spacing.large)

            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = stringResource(id = R.string.shipping_banner_next_cd),
                modifier = Modifier.size(32.dp),
                tint = DbaColor.dbaBlue3,
            )
        }
    }
}

@Preview
@Composable
fun PreviewChatShippingBanner() {
    // Uses the seller banner string so the preview shows realistic text length.
    ChatShippingBanner(
        bannerText = stringResource(id = R.string.shipping_seller_banner),
        onClick = {}
    )
}
