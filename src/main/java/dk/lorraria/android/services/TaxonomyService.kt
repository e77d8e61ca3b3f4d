package dk.lorraria.android.services

import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.taxonomy.TaxonomyLocationId

/**
 * Used for performing calls related to the taxonomy endpoint.
 */
interface TaxonomyService {
    /**
     * Gets the cached TaxonomyItem for the given location ID, if any.
     *
     * @param location
     */
    fun getCachedItemForLocation(location: TaxonomyLocationId): TaxonomyItem?

    val rootItem: TaxonomyItem

    /**
     * Suspends and may return null, while the cached lookup above is synchronous and
     * non-suspending.
     */
    suspend fun getSections(): List<TaxonomyItem>?
}
