/*
 * Declares storage of recent searches, with a lookup filtered by prefix, location and a max count.
 */
package dk.lorraria.android.services

import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.taxonomy.TaxonomyLocationId

/*
 * Keeps a list of recent searches
 */
interface RecentSearchService {
    fun findSearches(prefix: String, locationId: TaxonomyLocationId, max: Int): List<RecentSearch>
    fun addSearch(search: RecentSearch)
    fun clear()
}
