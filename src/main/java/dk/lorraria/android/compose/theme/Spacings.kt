package dk.lorraria.android.compose.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Reusable composable for horizontal spacing.
 *
 * @param width: width of the spacer.
 */
@Composable
fun HSpacer(width: Dp, modifier: Modifier = Modifier) {
    // A width already set in the caller's modifier comes earlier in the chain and wins.
    Spacer(modifier.width(width))
}

/**
 * Reusable composable for vertical spacing.
 *
 * @param height: height of the spacer.
 */
@Composable
fun VSpacer(height: Dp, modifier: Modifier = Modifier) {
    // The same precedence applies to height.
    Spacer(modifier.height(height))
}
