/*
 * Draws a small shipping badge: a blue row holding a 16dp freight icon, a half-spacing gap and a
 * label, with the icon's description and the label both read from string resources. The preview
 * places it in a 200dp red box, aligned top-start, so the badge shows in a corner.
 */
package dk.lorraria.android.shipping.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing

@Preview
@Composable
fun PreviewShippingBadgeView() {
    Box(modifier = Modifier
        .size(200.dp)
        .background(DbaColor.dbaSystemRed), contentAlignment = Alignment.TopStart) {
        ShippingBadgeView()
    }
}

/**
 * By default only the bottom-end corner is rounded by 6dp, which suits a badge sitting in a
 * container's top-start corner; pass another shape to round other corners.
 */
@Composable
fun ShippingBadgeView(
    shape: RoundedCornerShape = RoundedCornerShape(bottomEnd = 6.dp),
) {
    // Background comes before padding, so the blue fill also covers the padded area.
    Row(
        modifier = Modifier
            .background(DbaColor.dbaBlue4, shape)
            .padding(horizontal = Spacing.default, vertical = Spacing.half),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_usp_fragt),
            contentDescription = stringResource(id = R.string.shipping_badge_view_icon_cd),
            modifier = Modifier.size(16.dp)
        )
        HSpacer(width = Spacing.half)
        // Copies body2 and changes only the font size to 12sp, keeping its other settings.
        Text(
            text = stringResource(id = R.string.shipping_badge_view_text),
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp)
        )
    }
}
