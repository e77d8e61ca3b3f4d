package dk.lorraria.android.services.impl

import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.services.RecentSearchService
import dk.lorraria.android.taxonomy.TaxonomyLocationId

/**
 * Implements most of search service functionality.
 * Extend to implement the abstract methods for storage.
 */
abstract class RecentSearchServiceBase : RecentSearchService {

    /**
     * Recent lists and methods to store and retrieve them.
     */
    abstract fun loadRecentListForKey(key: String): List<RecentSearch>
    abstract fun storeRecentListForKey(key: String, recents: List<RecentSearch>)
    abstract fun clearRecentLists()

    /**
     * Searches that matches [prefix], limited to [max] results.
     *
     */
    override fun findSearches(prefix: String, locationId: TaxonomyLocationId, max: Int): List<RecentSearch> {
        val searches = mutableListOf<RecentSearch>()
        // The key must follow the same "L3_/L2_/L1_/L0" format that addSearch stores under, or
        // stored searches for this location are never found.
        val recentListKey = TaxonomyData.getKeyForLocationId(locationId)
        // add the recent searches and match the input.
        searches += loadRecentListForKey(recentListKey)
        if (prefix.isNotEmpty()) {
            val iterator = searches.listIterator()
            while (iterator.hasNext()) {
                val recent = iterator.next()
                // Matching ignores case, and entries with a blank URL are dropped. With an empty
                // prefix every stored entry is returned, blank URLs included.
                if (!(recent.searchText.startsWith(prefix, true) && recent.searchUrl.isNotBlank())) {
                    iterator.remove()
                }
            }
        }
        // A max of zero or less means no limit. Otherwise only the first max entries, the newest,
        // are returned.
        return if (max > 0 && searches.size > max) searches.subList(0, max) else searches
    }

    /**
     * Add a search to the recent list of its taxonomy location.
     * This will feed into [findSearches] above.
     */
    override fun addSearch(search: RecentSearch) {
        // Searches with no hits or empty text are never recorded.
        if (search.hits <= 0 || search.searchText.isEmpty()) {
            return
        }
        val recentListKey = search.taxonomyInfo.let {
            when {
                // The most specific level present picks the list, matching the keys from
                // TaxonomyData.getKeyForLocationId.
                it.classification != null -> "L3_${it.classification?.id}"
                it.category != null -> "L2_${it.category?.id}"
                it.section != null -> "L1_${it.section?.id}"
                else -> "L0"
            }
        }
        loadRecentListForKey(recentListKey)
            .let {
                var index = -1
                for (i in it.indices) {
                    if (it[i].searchText.equals(search.searchText, ignoreCase = true)) {
                        // The search is already in the list
                        index = i
                        break
                    }
                }
                val recents = it as MutableList
                // A match ignoring case is removed, so a repeated search moves to the front once,
                // with the new casing.
                if (index >= 0) {
                    recents.removeAt(index)
                }
                recents.add(0, search) // Insert before the rest.
                // Only the newest 20 are kept. With 20 stored, adding a new search gives 21, and
                // the oldest is dropped.
                MAX_RECENT_SEARCHES.let { max ->
                    if (recents.size > max) recents.subList(0, max) else recents
                }
            }
            .also {
                storeRecentListForKey(recentListKey, it)
            }
    }

    /**
     * Remove all stored items.
     */
    override fun clear() = clearRecentLists()

    /**
     * The maximum number of recent items to store for each list.
     */
    companion object {
        private const val MAX_RECENT_SEARCHES = 20
    }
}
