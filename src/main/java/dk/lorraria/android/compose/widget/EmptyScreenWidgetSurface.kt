/*
 * Renders EmptyScreenWidgetPreview's composable inside a Material Surface, which supplies the
 * theme's surface and content colors.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

data object EmptyScreenWidgetSurface {
    val instance = @Composable {
        Surface {
            EmptyScreenWidgetPreview.instance()
        }
    }
}
