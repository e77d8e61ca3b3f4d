/*
 * Exposes the FavoritesScreenPreview composable as a callable object that takes no arguments or
 * state.
 */
package app.favorites.compose

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.favorites.presentation.components.FavoritesScreenPreview

class FavoritesScreenPreviewUpdater() {
    @Composable
    operator fun invoke(): Unit = FavoritesScreenPreview()
}
