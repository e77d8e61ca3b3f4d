package dk.lorraria.android.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dk.lorraria.android.api.jsonparsing.GsonCustomConverterFactory
import dk.lorraria.android.extensions.addInterceptors
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Factory function to create an OkHttpClient.
 *
 * @param loggingInterceptor For example HttpLoggingInterceptor() to enable logging capabilities. Added *after*
 *  the other interceptors
 * @param interceptors in case requests should be authenticated, add interceptors to add the appropriate auth headers
 * @param defaultHeaders headers to inject to all requests
 * @param headerListeners listeners notified when the keyed header is present in a response
 * @return the built OkHttpClient
 */

fun createDbaOkHttpClient(
    applicationContext: Context,
    loggingInterceptor: HttpLoggingInterceptor,
    interceptors: List<Interceptor> = emptyList(),
    defaultHeaders: Map<String, String>,
    headerListeners: Map<String, ApiClientHeaderListener> = mutableMapOf()
): OkHttpClient {
    // Order matters: default headers are added first, then caller interceptors, and logging runs
    // last so it sees every header added before it. The cache holds 10 * 1024 * 1024 = 10,485,760
    // bytes in cacheDir.
    return OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .cache(Cache(applicationContext.cacheDir, 10 * 1024 * 1024))
        .addInterceptor { chain ->

            chain.request()
                .newBuilder().apply {
                    // addHeader appends, so a header the request already carries gets a second
                    // value instead of being replaced.
                    for (header in defaultHeaders) {
                        addHeader(header.key, header.value)
                    }
                }
                .build()
                .run(chain::proceed)
                .also { response ->
                    for (header in headerListeners) {
                        val value = response.header(header.key)
                        // Listeners fire only for headers present in the response; absent headers
                        // are skipped silently.
                        if (value != null) {
                            header.value.onHeaderIntercepted(header.key, value)
                        }
                    }
                }
        }
        .apply { addInterceptors(interceptors) }
        .addInterceptor(loggingInterceptor)
        .build()
}

/**
 * Factory function to create a Retrofit Builder
 *
 * @param baseUrl Base URL
 * @param customGson For example a custom Gson instance; a default one is used when null.
 * @return Retrofit Builder, can be modified before calling Build()
 */

fun createDbaRetrofitClientBuilder(
    baseUrl: String,
    customGson: Gson?
): Retrofit.Builder {
    // Built on every call but used only when customGson is null.
    val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz")
        .create()
    // Retrofit requires the base URL to end in "/", so "x/api" becomes "x/api/". Scalars comes
    // before Gson because Retrofit uses the first factory that accepts a type, so plain String
    // bodies bypass JSON.
    return Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonCustomConverterFactory.create(customGson ?: gson))
}
