/*
 * Maps each FavoriteSorting value to its localized label. The lookup reads string resources, so it
 * must be called during composition.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

@Composable
fun FavoriteSorting.getTranslatedText(): String {
    // The when is exhaustive, so a new sorting value will not compile until it gets a label.
    return when (this) {
        FavoriteSorting.NewestOnTop -> stringResource(id = R.string.newest_on_top)
        FavoriteSorting.ActiveOnTop -> stringResource(id = R.string.active_top_top)
    }
}
