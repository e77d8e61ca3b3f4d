package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.favorites.Favorite
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.services.FavoriteService

/**
 * The favourites of the app: kept by the API for a signed-in user, on the device otherwise. Which
 * one is used follows [serviceType], which the app sets when the login state changes.
 */
class DefaultFavoriteService(
    private val apiFavoriteService: ApiFavoriteService,
    private val fileFavoriteService: FileFavoriteService,
) : FavoriteService {

    enum class ServiceType { API, FILE }

    var serviceType: ServiceType = ServiceType.FILE

    private val service: FavoriteService
        get() = if (serviceType == ServiceType.API) apiFavoriteService else fileFavoriteService

    override fun isFavorite(listingId: String): Boolean = service.isFavorite(listingId)

    override fun setIsFavorite(listingId: String, isFavorite: Boolean) = service.setIsFavorite(listingId, isFavorite)

    override suspend fun cacheFavorites() = service.cacheFavorites()

    override suspend fun getFavorites(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite> =
        service.getFavorites(page, pageSize, sorting)

    override suspend fun getFavoritesForQna(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite> =
        service.getFavoritesForQna(page, pageSize, sorting)

    override suspend fun addFavorite(listingId: String): Boolean = service.addFavorite(listingId)

    override suspend fun removeFavorite(listingId: String, isFavorite: Boolean): Boolean =
        service.removeFavorite(listingId, isFavorite)
}
