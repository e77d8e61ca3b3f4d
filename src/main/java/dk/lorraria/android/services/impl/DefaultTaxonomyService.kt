/*
 * Serves taxonomy data through a cache that wraps the injected file cache. On a miss, the loader
 * fetches the groups from the backend and builds TaxonomyData. getSections takes this suspend
 * path, so it may hit the network. getCachedItemForLocation reads only what the cache already
 * holds and returns null when nothing is there. The root item is built from a string resource on
 * first access and then kept in a field.
 */
package dk.lorraria.android.services.impl

import android.content.res.Resources

import dk.lorraria.android.FileCache
import dk.lorraria.android.R
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import dk.lorraria.android.util.Cache
import dk.lorraria.android.util.MemoryProxyCache

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultTaxonomyService @Inject constructor(@FileCache private val fileCache: Cache, private val resources: Resources, private val backendApi: BackendApi) : TaxonomyService {
    private val memoryCache = MemoryProxyCache(fileCache)
    private var root: TaxonomyItem? = null

    private suspend fun getTaxonomyData(): TaxonomyData {
        val rawData = memoryCache.getData("taxonomy", object: Cache.Loader {
            override suspend fun loadData(key: String): Any {
                // The backend request runs on the IO dispatcher, so the network call stays off the
                // calling coroutine's thread.
                val request = withContext(Dispatchers.IO) {
                    backendApi.request { getTaxonomyRequest() }
                }
                return TaxonomyData.buildFromGroups(request)
            }
        })
        // The cache hands back Any, so a value that is missing or of another type ends the call
        // with an exception.
        return rawData as? TaxonomyData ?: throw Exception("TaxonomyData is null")
    }

    override fun getCachedItemForLocation(location: TaxonomyLocationId): TaxonomyItem? {
        // The cache is read without loading, so this returns null until a suspend call has filled
        // the "taxonomy" entry.
        return (memoryCache.getCachedData("taxonomy") as TaxonomyData?)?.getNode(location)?.item
    }

    /**
     * Built once and reused; later reads return the stored item instead of a new one.
     */
    override val rootItem: TaxonomyItem get() = root ?: TaxonomyItem(0, resources.getString(R.string.search_all), 0, 0, 0, 0).also { root = it }

    override suspend fun getSections(): List<TaxonomyItem>? = getTaxonomyData().sections as ArrayList<TaxonomyItem>
}
