/*
 * Tracks favourite listings by id. isFavorite and setIsFavorite are synchronous, while
 * cacheFavorites, the paged and sorted reads, and adding and removing all suspend.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.favorites.Favorite
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

interface FavoriteService {

    fun isFavorite(listingId: String): Boolean

    fun setIsFavorite(listingId: String, isFavorite: Boolean)

    suspend fun cacheFavorites()

    suspend fun getFavorites(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite>

    suspend fun getFavoritesForQna(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite>

    suspend fun addFavorite(listingId: String): Boolean

    /**
     * Takes the current isFavorite flag as well as the id, and reports success as a Boolean.
     */
    suspend fun removeFavorite(listingId: String, isFavorite: Boolean): Boolean
}
