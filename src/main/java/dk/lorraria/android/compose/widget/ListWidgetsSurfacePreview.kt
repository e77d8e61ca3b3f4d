/*
 * Shows ListWidgetsColumnPreview inside a Material Surface, giving it the theme's surface
 * background.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ListWidgetsSurfacePreview() {
    Surface {
        ListWidgetsColumnPreview()
    }
}
