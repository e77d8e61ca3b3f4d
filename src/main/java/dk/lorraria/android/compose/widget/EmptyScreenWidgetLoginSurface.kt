/*
 * Renders EmptyScreenWidgetLoginContent inside a Material Surface, which supplies the theme's
 * surface and content colors.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

data object EmptyScreenWidgetLoginSurface {
    val instance = @Composable {
        Surface {
            EmptyScreenWidgetLoginContent.instance()
        }
    }
}
