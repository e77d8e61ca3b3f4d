/*
 * Stores a lambda that draws a padded line of sample text, meant as the content of a column-based
 * container.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.lorraria.android.compose.theme.Spacing

object PreviewTextLambda {
    /**
     * Because the receiver is ColumnScope, this lambda can only be passed where a Column-scoped
     * content block is expected, not run by itself.
     */
    val instance: @Composable ColumnScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(Spacing.default),
            text = "This is a preview of the BoxEffectColumn"
        )
    }
}
