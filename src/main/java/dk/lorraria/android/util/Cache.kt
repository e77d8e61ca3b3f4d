/*
 * Suspending key-value cache contract; getData receives a Loader that produces data for a key.
 */
package dk.lorraria.android.util

interface Cache {
    interface Loader {
        suspend fun loadData(key: String): Any
    }

    suspend fun getData(key: String, loader: Loader): Any?

    suspend fun setData(key: String, data: Any)
}
