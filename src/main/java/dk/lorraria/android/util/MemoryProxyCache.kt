package dk.lorraria.android.util

/**
 * Keeps an in-memory map in front of another Cache. Reads hit memory first, and writes go to both
 * layers.
 */
class MemoryProxyCache(private val delegate: Cache) : Cache {
    private val cachedData: MutableMap<String, Any?> = mutableMapOf()

    fun getCachedData(key: String): Any? = cachedData[key]

    override suspend fun getData(key: String, loader: Cache.Loader): Any? {
        // A null from the delegate is not stored, so that key goes to the delegate again next
        // time.
        return cachedData[key] ?: delegate.getData(key, loader)?.also { cachedData[key] = it }
    }

    override suspend fun setData(key: String, data: Any) {
        cachedData[key] = data
        delegate.setData(key, data)
    }
}
