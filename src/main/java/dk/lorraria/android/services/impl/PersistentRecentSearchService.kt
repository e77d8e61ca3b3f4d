/*
 * Stores several recent-search lists in one private preference file, one JSON string per key, with
 * an in-memory map in front of the file. The first load of a key fills the map, and later loads
 * return the cached list. Stores update the map and the file together, and clearing empties both.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.search.RecentSearch
import javax.inject.Inject
import prefs.putString

class PersistentRecentSearchService @Inject constructor(
    @AppContext context: Context,
    private val jsonHelper: JsonHelper
) : RecentSearchServiceBase() {
    private val recentListsCache = HashMap<String, List<RecentSearch>>()
    private val preferences = context.getSharedPreferences("recent_search_items", Context.MODE_PRIVATE)

    override fun clearRecentLists() {
        // Removes every key in the file, not only the keys that are cached.
        preferences.edit().clear().apply()
        recentListsCache.clear()
    }

    override fun loadRecentListForKey(key: String): List<RecentSearch> {
        // A null parse result falls back to a new empty list, which is then cached like any other
        // result.
        return recentListsCache[key] ?: (preferences.getString(key, "")
            .run { jsonHelper.fromJson<List<RecentSearch>>(this, object : TypeToken<List<RecentSearch>>() {}.type) }
            ?: ArrayList())
            .also { recentListsCache[key] = it }
    }


    override fun storeRecentListForKey(key: String, recents: List<RecentSearch>) {
        // A copy is cached, so later changes to the caller's list do not reach the cache.
        recentListsCache[key] = recents.toMutableList()
        preferences.putString(key, jsonHelper.toJson(recents))
    }

    companion object
}
