/*
 * Renders the expandable info column sample inside a Material Surface, which supplies the theme's
 * surface and content colors.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ExpandableInfoBlockSurface {
    val instance = @Composable {
        Surface {
            ExpandableInfoColumnContent.instance()
        }
    }
}
