/*
 * Wraps the single-select dialog lambda in a Material Surface, which supplies the background and
 * content colours behind it.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val surfaceDemoContent: @Composable () -> Unit = {
    Surface(content = singleSelectDialogContent)
}
