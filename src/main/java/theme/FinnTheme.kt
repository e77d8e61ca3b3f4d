package theme

import androidx.compose.runtime.Composable
import dk.lorraria.android.compose.theme.DbaTheme

/**
 * The app's Compose theme under the name these screens use.
 */
@Composable
fun FinnTheme(content: @Composable () -> Unit) = DbaTheme(content = content)
