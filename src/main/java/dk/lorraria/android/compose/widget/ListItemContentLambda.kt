/*
 * Draws one list row whose background shows whether text is in the shared items selection list. An
 * optional checkbox column comes first, then the caller's content. All selection state lives in
 * items. Tapping the column goes through ToggleSelectionHandler, which adds or removes text.
 * Because items is a SnapshotStateList, each contains read here makes the row recompose when
 * membership changes.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing

/** Inhalt eines Listeneintrags mit optionaler Auswahl-Checkbox. */
internal class ListItemContentLambda(
    private val items: SnapshotStateList<String>,
    private val text: String,
    private val checked: Boolean,
    private val changedFlags: Int,
    private val content: @Composable RowScope.() -> Unit,
) {

    @Composable
    operator fun invoke(shape: Shape) {
        // Ausgewählte Einträge werden farblich hervorgehoben.
        val backgroundColor = if (items.contains(text)) DbaColor.dbaBlue4 else MaterialTheme.colors.surface
        // The background uses dbaBlue4 while text is in items, and the theme's surface color
        // otherwise.
        Row(
            modifier = Modifier.background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // checked only decides whether the checkbox column is shown; whether the row is
            // selected always comes from items.contains(text).
            if (checked) {
                // The whole 80 dp column is toggleable with checkbox semantics, so a tap anywhere
                // in it flips membership. remember, keyed on items and text, keeps the same
                // handler across recompositions.
                Column(
                    modifier = Modifier
                        .toggleable(
                            value = items.contains(text),
                            role = Role.Checkbox,
                            onValueChange = remember(items, text) { ToggleSelectionHandler(items, text) },
                        )
                        .height(80.dp)
                        .padding(start = Spacing.x2Large, end = Spacing.large),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // onCheckedChange is null, so the box handles no clicks itself; it only
                    // mirrors items.contains(text) while the enclosing column handles the toggle.
                    Checkbox(checked = items.contains(text), onCheckedChange = null)
                }
            }
            // content runs in this RowScope after the optional column, so with Arrangement.Start
            // it sits to the right of the checkbox.
            content()
        }
    }
}
