/*
 * Closed set of menu actions, each pairing a string resource label with a rounded Material icon;
 * adding a favourite uses the outlined heart and removing one uses the filled heart.
 */
package dk.lorraria.android.compose.widget

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.Share
import androidx.compose.ui.graphics.vector.ImageVector

import dk.lorraria.android.R

/**
 * Being sealed, a when over MenuAction can cover the three objects without an else branch.
 */
sealed class MenuAction(@StringRes val label: Int, val icon: ImageVector) {
    object FavoriteAdd : MenuAction(R.string.favorite_add, Icons.Rounded.FavoriteBorder)
    object FavoriteRemove : MenuAction(R.string.favorite_remove, Icons.Rounded.Favorite)
    object Share : MenuAction(R.string.share_with_a_friend, Icons.Rounded.Share)
}
