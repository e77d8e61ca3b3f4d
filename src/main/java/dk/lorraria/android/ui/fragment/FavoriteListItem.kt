/*
 * Wraps a Favorite as a list item whose id is its ad's external id, with a column span of one and
 * view type 0.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.favorites.Favorite
import dk.dallatec.androidutil.list.EcgdkListItem

class FavoriteListItem(val favorite: Favorite) : EcgdkListItem() {
    override val id: String get() {
        return favorite.ad.adExternalId
    }

    override val colSpan: Int get() {
        return 1
    }

    override val viewType: Int get() {
        return 0
    }
}
