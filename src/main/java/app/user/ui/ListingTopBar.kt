/*
 * Draws the listing settings top app bar with a fixed title, a back icon button and the theme's
 * surface colour as its background.
 */
package app.user.ui

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$ListingSettingsFragmentKt`
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment

class ListingTopBar(
    private val fragment: ListingSettingsFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title and back icon are shared composables taken from
        // `ComposableSingletons$ListingSettingsFragmentKt`. Pressing back calls navigateUp on the
        // fragment's NavController, and its result is ignored.
        TopAppBar(
            title = `ComposableSingletons$ListingSettingsFragmentKt`.title,
            navigationIcon = {
                IconButton(
                    onClick = {
                        fragment.findNavController().navigateUp()
                    },
                    content = `ComposableSingletons$ListingSettingsFragmentKt`.backIcon,
                )
            },
            backgroundColor = MaterialTheme.colors.surface,
        )
    }
}
