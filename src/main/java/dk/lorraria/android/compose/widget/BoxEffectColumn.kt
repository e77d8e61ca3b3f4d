/*
 * Draws a full-width column with a white fill and a rounded grey outline, plus a preview that
 * shows it holding one text. BoxEffectColumn builds the frame from a fixed modifier chain and
 * passes the arrangement, alignment and content straight through to Column.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing

@Composable
fun BoxEffectColumn(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(Spacing.default),
    vertical: Arrangement.Vertical = Arrangement.Center,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) {
    // One shape is shared by the background and the border, so the fill and the outline have the
    // same corners.
    val shape = RoundedCornerShape(8.dp)
    // Padding comes first in the chain, so the spacing sits outside the white fill and the border,
    // and background comes before border, so the outline is drawn on top of the fill.
    Column(
        // The caller's modifier is applied after the framed box styling
        modifier = Modifier
            .padding(values)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(shape = shape, color = Color.White)
            .border(
                border = BorderStroke(1.dp, DbaColor.grey3),
                shape = shape
            )
            .then(modifier),
        verticalArrangement = vertical,
        horizontalAlignment = horizontal,
        content = content
    )
}

@Preview(showBackground = true, widthDp = 200, backgroundColor = 0xFFF9F9F9)
@Composable
fun BoxEffectColumnPreview() {
    Column(
        modifier = Modifier.padding(vertical = Spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Called with no arguments, so it uses the default padding, centered arrangement and
        // centered alignment.
        BoxEffectColumn {
            Text(text = "HEJ")
        }
    }
}
