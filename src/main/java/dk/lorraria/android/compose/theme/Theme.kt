/*
 * Wraps content in MaterialTheme, choosing dbaColorsDark or dbaColors by darkTheme, which follows
 * the system setting unless passed, and always applying dbaTypography.
 */
package dk.lorraria.android.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun DbaTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) dbaColorsDark else dbaColors,
        typography = dbaTypography,
        content = content
    )
}
