/*
 * Draws the switch field as a full-width checkbox and gives design-time previews of it.
 * SwitchScreen keeps no state of its own: it forwards the label, help text, checked and enabled
 * flags and the toggle callback to WarpCheckbox. The previews wrap several SwitchScreen calls in
 * the app theme at four font scales, in light and dark mode.
 */
@file:JvmName("SwitchScreenKt")

package com.oblera.nmp.mobility.adinput.adeditor.widget.switch_

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpCheckbox

/**
 * The caller owns the checked value and must pass the updated flag back in, otherwise a tap fires
 * onCheckedChange but the box keeps its old look.
 */
@Composable
fun SwitchScreen(
    label: String,
    helpText: String?,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    WarpCheckbox(modifier = Modifier.fillMaxWidth(),
        checked = checked,
        label = label,
        helpText = helpText,
        onCheckChange = onCheckedChange,
        enabled = enabled)
}

/**
 * All four annotations render the same preview function, differing only in font scale, background
 * and night mode.
 */
@Preview(
    name = "Font size 1, bright mode",
    fontScale = 1.0f,
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO,
)
@Preview(
    name = "Font size 2, bright mode",
    fontScale = 2.0f,
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO,
)
@Preview(
    name = "Font size 3, dark mode",
    fontScale = 3.0f,
    showBackground = false,
    uiMode = UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Font size 4, dark mode",
    fontScale = 4.0f,
    showBackground = false,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
fun SwitchScreenPreview() {
    NMPTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The callbacks do nothing, so toggling in a preview never changes what is shown.
            SwitchScreen("Include VAT in price", "The price will be shown with VAT included", true, true, {})
            SwitchScreen("Accept terms and conditions", null, false, true, {})
            SwitchScreen("Disabled option", "This option is locked", false, true, {})
        }
    }
}
