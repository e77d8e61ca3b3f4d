/*
 * Uploads favorites held in local file storage to the API for a logged-in user, then clears the
 * local copy. Callers check canSynchronize, which needs a login and at least one local favorite.
 * synchronizeFavorites then pushes each stored id in list order and skips listings the API reports
 * as not found.
 */
package dk.lorraria.android.feature.favorites.domain

import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.impl.ApiFavoriteService
import dk.lorraria.android.services.impl.FileFavoriteService
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.extensions.HttpNotFoundException

import javax.inject.Inject

class FavoriteSynchronizer @Inject constructor(
    private val fileFavorites: FileFavoriteService,
    private val apiFavorites: ApiFavoriteService,
    private val loginProvider: LoginProvider
) {

    fun canSynchronize(): Boolean {
        return loginProvider.isLoggedIn() && fileFavorites.getCount() > 0
    }

    suspend fun synchronizeFavorites(): Boolean {
        return try {
            pushFavoriteIds(fileFavorites.getAll().toMutableList())
            // Only reached if every push completed, so any other error keeps local favorites.
            deleteLocalFavorites()
            true
        } catch (e: Exception) {
            Log.error(Exception("Error synchronizing favorites", e))
            false
        }
    }

    fun deleteLocalFavorites() {
        fileFavorites.removeAll()
    }

    // Pushes the ids one by one, dropping local favorites whose listing no longer exists.
    private suspend fun pushFavoriteIds(favoriteIds: MutableList<String>) {
        // An empty list ends the recursion.
        if (favoriteIds.isEmpty()) return

        val listingId = favoriteIds.removeAt(0)
        try {
            apiFavorites.addFavorite(listingId)
        } catch (e: HttpNotFoundException) {
            Log.info("ListingId $listingId is not synced to favorites, as it no longer exists")
            fileFavorites.removeFavorite(listingId, true)
        }
        // Recursion depth equals the number of remaining ids.
        pushFavoriteIds(favoriteIds)
    }
}
