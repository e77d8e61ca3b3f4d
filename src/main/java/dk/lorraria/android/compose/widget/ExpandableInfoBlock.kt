/*
 * Renders an accordion-style list of info rows in which at most one row is open at a time.
 * ExpandableInfoColumn owns the only state, the expanded row's index, and passes each
 * ExpandableInfoRow an expanded flag plus a callback. Each row is stateless: a tap reports the
 * opposite of its current flag upward, and the column turns that into a new index. The row then
 * animates its arrow and shows or hides its body text from that flag.
 */
package dk.lorraria.android.compose.widget

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing

/**
 * Because expansion is stored as a list position, it stays with the position rather than with the
 * row data if the list changes.
 */
@Composable
fun ExpandableInfoColumn(
    modifier: Modifier = Modifier,
    rows: List<ExpandableInfoRowData>,
) {
    // Index of the currently expanded row, -1 when all rows are collapsed
    var expandedIndex by remember { mutableStateOf(-1) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A row is expanded only when its index matches the stored one, so opening another row
        // closes the previous one.
        rows.forEachIndexed { index, row ->
            ExpandableInfoRow(
                icon = row.icon,
                title = row.title,
                expandText = row.expandText,
                expanded = (expandedIndex == index),
                onClicked = {
                    expandedIndex = if (it) {
                        // For example, with row 2 open, tapping row 0 sends true and stores 0.
                        // Tapping row 2 again sends false and stores -1.
                        index
                    } else {
                        -1
                    }
                }
            )
        }
    }
}

/**
 * The caller owns the expanded state. This row only draws that state and reports the requested
 * toggle through onClicked.
 */
@Composable
fun ExpandableInfoRow(
    icon: ImageVector,
    title: String,
    expandText: String,
    expanded: Boolean,
    onClicked: (Boolean) -> Unit,
) {
    // This source is paired with indication = null below, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The arrow turns toward 180 degrees over 350 ms when expanded, so it points up while the body
    // is shown.
    val iconRotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 350)
    )

    // The click covers the whole column, including the body text, so tapping the open text also
    // collapses it.
    Column(
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClicked(!expanded) }
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Thin divider line along the bottom edge
                    val strokeWidth = density * 0.5f
                    // The line is centred half a stroke above the bottom edge, keeping the whole
                    // stroke inside the bounds. For example, at density 2 the stroke is 1 px and
                    // sits at height minus 0.5.
                    val dividerYOffset = size.height - strokeWidth / 2
                    // drawBehind comes before padding, so the line spans the row's full width,
                    // including the padded area.
                    drawLine(
                        color = DbaColor.grey4,
                        start = Offset(0f, dividerYOffset),
                        end = Offset(size.width, dividerYOffset),
                        strokeWidth = strokeWidth
                    )
                }
                .padding(horizontal = Spacing.large, vertical = Spacing.default),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every row uses the same fixed content description, whatever icon is passed.
            Icon(
                modifier = Modifier.height(32.dp),
                imageVector = icon,
                contentDescription = stringResource(id = R.string.oblera_login_what_is_it),
                tint = MaterialTheme.colors.primary
            )
            HSpacer(width = Spacing.large)
            // Weight 1 lets the title take the remaining width, which pushes the arrow to the end
            // edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1
            )
            Icon(
                modifier = Modifier
                    .height(32.dp)
                    .rotate(iconRotationState),
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = stringResource(R.string.show_more),
                tint = DbaColor.grey2
            )
        }

        // The body enters and leaves with AnimatedVisibility's default transitions whenever
        // expanded changes.
        AnimatedVisibility(visible = expanded) {
            Text(
                text = expandText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.large),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * There are two previews of the same size: one in default mode and one in night mode.
 */
@Preview(
    heightDp = 522,
    widthDp = 389
)
@Preview(
    name = "Dark",
    heightDp = 522,
    widthDp = 389,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
fun ExpandableInfoBlockPreview() {
    DbaTheme {

    }
}
