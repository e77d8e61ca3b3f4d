package dk.lorraria.android.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default spacing to be used in the app.
 *
 */
object Spacing {
    /**
     * From default upward every step is a multiple of 8; small and half are 2 and 4.
     */
    val small: Dp = 2.dp                // 2  = small
    val half: Dp = 4.dp                    // 4  = half
    val default: Dp = 8.dp        // 8  = default
    val large: Dp = 16.dp                 // 16 = large
    val xLarge: Dp = 24.dp             // 24 = xLarge
    val x2Large: Dp = 32.dp             // 32 = x2Large
    val x3Large: Dp = 40.dp             // 40 = x3Large
    val x4Large: Dp = 48.dp             // 48 = x4Large
    val x5Large: Dp = 56.dp             // 56 = x5Large
    val x6Large: Dp = 64.dp             // 64 = x6Large
}
