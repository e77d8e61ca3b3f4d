/*
 * Renders ListWidgetsDeleteSupportContent inside a Material Surface, which supplies the theme's
 * surface and content colors.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

data object ListWidgetsSurface {
    val instance = @Composable {
        Surface {
            ListWidgetsDeleteSupportContent.instance()
        }
    }
}
