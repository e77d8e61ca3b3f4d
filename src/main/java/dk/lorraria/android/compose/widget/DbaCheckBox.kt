/*
 * Composable wrapper around the Material Checkbox that passes its state, callback, modifier and
 * enabled flag straight through and only sets the colours.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.lorraria.android.compose.theme.DbaColor

/**
 * The app's checkbox: checked in the brand blue, unchecked with a grey frame.
 */
@Composable
fun DbaCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
) {
    // A null onCheckedChange leaves the box non-interactive, so a parent row can own the toggle.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = DbaColor.dbaBlue2,
            uncheckedColor = DbaColor.grey3,
        )
    )
}
