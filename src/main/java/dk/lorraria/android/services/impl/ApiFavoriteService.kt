/*
 * Wraps the backend favorite calls, running them on the IO dispatcher, and keeps an in-memory map
 * from listing id to favorite flag so that isFavorite can answer without a request. Adding,
 * removing and fetching favorite pages write to that map. Adding and removing also post a
 * FavoriteUpdateEvent on the default EventBus. cacheFavorites fills the map by paging through
 * getFavorites, and resetCachedFavorites empties it.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.favorites.Favorite
import dk.lorraria.android.eventbus.events.FavoriteUpdateEvent
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.services.FavoriteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ApiFavoriteService(private val backendApi: BackendApi) : FavoriteService {

    companion object {
        const val LISTING_STATE_INACTIVE = 2
        const val LISTING_STATE_EXPIRED = 3
        const val LISTING_STATE_DELETED = 4
    }

    /**
     * Listing id to last known flag; an absent id reads as not favorite.
     */
    private val favoriteStateMap = mutableMapOf<String, Boolean>()

    private fun getSortingString(sorting: FavoriteSorting): String = when (sorting) {
        FavoriteSorting.NewestOnTop -> "created-desc"
        FavoriteSorting.ActiveOnTop -> "status"
    }

    /**
     * The map update and the event come after the request, so if the request throws, neither
     * happens.
     */
    override suspend fun addFavorite(listingId: String) = withContext(Dispatchers.IO) {
        backendApi.request {
            putFavorite(listingId)
        }
        favoriteStateMap.put(listingId, true)
        EventBus.getDefault().post(FavoriteUpdateEvent(listingId, true))
        true
    }

    override suspend fun cacheFavorites() {
        var fetchedAllFavorites = false
        var page = 1
        // The 500 limit counts every entry in the map, including ones set elsewhere, and is
        // checked before each fetch. Example: with 230 favorites, pages 1 and 2 return 100 each
        // and page 3 returns 30, which ends the loop after three requests.
        while (!fetchedAllFavorites && favoriteStateMap.size < 500) {
            val favoritesResult = getFavorites(page = page++, pageSize = 100, sorting = FavoriteSorting.NewestOnTop)
            fetchedAllFavorites = favoritesResult.size < 100
        }
    }

    override suspend fun getFavorites(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite> =
        withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>()
            params.put("ft", "1")
            params.put("pn", page.toString())
            params.put("ps", pageSize.toString())
            params.put("sort", getSortingString(sorting))

            val favorites = backendApi.request { getFavorites(params) }.favorites
            // Only marks fetched ids true; ids absent from the page keep their old flag.
            favorites.forEach {
                favoriteStateMap.put(it.ad.adExternalId, true)
            }
            favorites
        }

    override suspend fun getFavoritesForQna(
        page: Int,
        pageSize: Int,
        sorting: FavoriteSorting
    ): List<Favorite> = withContext(Dispatchers.IO) {

        val params = mutableMapOf<String, String>()
        params.put("ft", "2")
        params.put("pn", page.toString())
        params.put("ps", pageSize.toString())
        params.put("sort", getSortingString(sorting))

        // Unlike getFavorites, these results are not recorded in the map.
        backendApi.request { getFavorites(params) }.favorites
    }

    override fun isFavorite(listingId: String): Boolean {
        return favoriteStateMap[listingId] ?: false
    }

    override suspend fun removeFavorite(listingId: String, isFavorite: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            // True is sent as 1 and false as 2.
            val showRemovedInt = if (isFavorite) 1 else 2
            backendApi.request {
                deleteFavorite(listingId, showRemovedInt)
            }
            favoriteStateMap.put(listingId, false)
            EventBus.getDefault().post(FavoriteUpdateEvent(listingId, false))
            true
        }

    fun resetCachedFavorites() {
        // Until the next fetch or update, isFavorite returns false for every id.
        favoriteStateMap.clear()
    }

    override fun setIsFavorite(listingId: String, isFavorite: Boolean) {
        favoriteStateMap.put(listingId, isFavorite)
    }
}
