/*
 * Keeps favorites in a private SharedPreferences file, with one boolean entry per listing id.
 * Adding writes true, setIsFavorite writes the given flag, and removing deletes the key. getAll
 * and getCount skip entries stored as false. The paged fetches return empty lists and
 * cacheFavorites does nothing, so in this class the stored ids are reached only through getAll,
 * getCount and isFavorite.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import android.content.SharedPreferences

import dk.lorraria.android.api.model.favorites.Favorite
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.services.FavoriteService

class FileFavoriteService(@AppContext context: Context) : FavoriteService {
    private val preferences: SharedPreferences = context.getSharedPreferences("favorites_file_backend_prefs", Context.MODE_PRIVATE)

    override suspend fun cacheFavorites() = Unit

    /**
     * Returns only ids stored as true.
     */
    fun getAll(): List<String> {
        val all = preferences.all
        // The matching keys are copied into a new list, so the result does not reflect later
        // preference changes.
        return ArrayList(all.filterValues { it == true }.keys)
    }

    /**
     * Counts only entries set to true.
     */
    fun getCount(): Int = preferences.all.count { it.value == true }

    override suspend fun getFavorites(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite> = emptyList()

    override suspend fun getFavoritesForQna(page: Int, pageSize: Int, sorting: FavoriteSorting): List<Favorite> = emptyList()

    override fun isFavorite(listingId: String): Boolean {
        // An id that was never stored reads as false.
        return preferences.getBoolean(listingId, false)
    }

    fun removeAll() {
        // The keys are gathered first and then removed through a single editor. apply() writes
        // them asynchronously.
        val keys = preferences.all.keys
        val edit = preferences.edit()
        keys.forEach {
            edit.remove(it)
        }
        edit.apply()
    }

    /**
     * The key is deleted whatever isFavorite says, and the call reports true without waiting for
     * the asynchronous write.
     */
    override suspend fun removeFavorite(listingId: String, isFavorite: Boolean): Boolean {
        preferences.edit().remove(listingId).apply()
        return true
    }

    override fun setIsFavorite(listingId: String, isFavorite: Boolean) {
        preferences.edit()
            .putBoolean(listingId, isFavorite)
            .apply()
    }

    override suspend fun addFavorite(listingId: String): Boolean {
        preferences.edit()
            .putBoolean(listingId, true)
            .apply()
        return true
    }
}
