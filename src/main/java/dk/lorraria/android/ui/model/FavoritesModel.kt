/*
 * Wraps FavoriteService for screens that show favorites: it reads favorites a page at a time,
 * removes a batch of ads one after another, and releases the service through dispose.
 */
package dk.lorraria.android.ui.model

import dk.lorraria.android.api.model.favorites.Favorite
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.util.ListResult
import dk.lorraria.android.util.SuccessCallback
import io.swagger.client.model.Ad
import javax.inject.Inject

class FavoritesModel @Inject constructor(
    private val favoriteService: FavoriteService
) {
    /**
     * Returns the service's page result directly, with no callback involved.
     */
    fun getFavoritesSync(page: Int, pageSize: Int): ListResult<Favorite?> {
        return favoriteService.getFavorites(page, pageSize)
    }

    /**
     * Consumes listings from the front and starts the next removal only after the previous one
     * reports success. The first error ends the chain and goes to result.onError, leaving the
     * unremoved items in listings. An empty list succeeds at once.
     */
    fun removeFavoriteFromListRecursively(listings: MutableList<Ad>, result: SuccessCallback) {
        if (listings.isEmpty()) {
            result.onSuccess()
            return
        }

        val item = listings[0]
        listings.removeAt(0)
        favoriteService.removeFavorite(
            item.adExternalId,
            item.isFavorite,
            object : FavoriteService.ChangeCallback {
                override fun onSuccess(listingId: String) {
                    removeFavoriteFromListRecursively(listings, result)
                }

                override fun onError(error: Any) {
                    result.onError(error)
                }
            })
    }

    fun dispose() {
        favoriteService.dispose()
    }
}
