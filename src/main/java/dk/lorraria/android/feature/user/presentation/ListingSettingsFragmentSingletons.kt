/*
 * Holds two composable lambdas as single shared instances, so every caller gets the same objects
 * rather than new ones per composition.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R

/**
 * The listing settings top bar's title and back icon (see app.user.ui.ListingTopBar).
 */
object `ComposableSingletons$ListingSettingsFragmentKt` {
    /**
     * The title text is read from resources each time the lambda is composed.
     */
    val title: @Composable () -> Unit = { Text(text = stringResource(id = R.string.listing_settings_title)) }

    /**
     * A null content description marks the arrow as decorative, so accessibility services skip it.
     */
    val backIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
}
