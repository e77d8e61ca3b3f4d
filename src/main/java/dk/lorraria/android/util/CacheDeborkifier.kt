/*
 * Acts as an OkHttp interceptor over the injected cache: a normal request passes straight through,
 * and only a URL-related IllegalArgumentException triggers logging, cache eviction and a second
 * proceed.
 */
package dk.lorraria.android.util

import dk.dallatec.androidutil.Log
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.io.FileSystem
import okio.buffer

/**
 * Recovers from an [IllegalArgumentException] about the URL raised while proceeding with a request:
 * evicts the matching cache entry (or the whole cache if none matches) and retries the request once.
 */
@Singleton
class CacheDeborkifier @Inject constructor(
    private val cache: okhttp3.Cache,
): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            return chain.proceed(request)
        } catch (throwable: Throwable) {
            // Any other throwable is rethrown unchanged.
            val ex = throwable as? IllegalArgumentException ?: run {
                throw throwable
            }

            // A null message also counts as non-matching and is rethrown.
            if (ex.message?.contains("url", ignoreCase = true) != true) {
                throw ex
            }

            val url = request.url
            Log.error("Caught and trying to mitigate caching issue for $url", ex)

            val key = okhttp3.Cache.key(url)
            // The entry's ".0" file is read before eviction only so its text can be logged; a
            // missing file logs a placeholder.
            val keyFile = File(cache.directory, "$key.0")

            val cacheEntryContents: String? = if (keyFile.exists()) {
                FileSystem.SYSTEM.source(keyFile).buffer().use { it.readUtf8() }
            } else null

            val contentsAsUtf8: String =
                cacheEntryContents ?: "Empty cache entry."

            Log.info("Searching for matching url: $url")

            val urlString = url.toString()


            val keyIter = cache.urls()

            var cacheCleared = false

            while (keyIter.hasNext()) {

                val key = keyIter.next()

                // Matching is exact string equality on the full URL.
                if (key == urlString) {
                    Log.info("Found matching URL")

                    cacheCleared = true
                    Log.info("Evicting cache entry.")
                    keyIter.remove()
                }
            }

            // With no exact match, the whole cache is dropped rather than leaving the bad entry in
            // place.
            if (!cacheCleared) {
                Log.info("No matching URL found.")
                cache.evictAll()
            }

            Log.error("INVALID CACHE ENTRY: $contentsAsUtf8", ex)
            Log.info("Cache deleted = $cacheCleared")

            // The retry sits outside the try, so a second failure propagates to the caller.
            return chain.proceed(request)
        }
    }

}
