/*
 * Holds a click handler and draws a filled Favorite icon button, tinted with the theme's primary
 * colour; calling the instance like a function renders the button in the current composition.
 */
package dk.lorraria.android.feature.favorites.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable

internal class FavoriteIconButtonComposable(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each tap runs the handler given at construction, unchanged.
        IconButton(onClick = onClick) {
            Icon(
                imageVector = Icons.Default.Favorite,
                contentDescription = "Menu",
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}
