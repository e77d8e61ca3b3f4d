/*
 * Builds Retrofit services that share one OkHttp setup: the constructor configures a builder with
 * a 10 MiB disk cache, 30-second connect, read and write timeouts and a header interceptor, and
 * each createService call builds a new client from that builder. The interceptor reads
 * defaultHeaders and headerListeners on every request, so headers and listeners registered later
 * also apply to services created earlier. A logging interceptor is attached only if it is set
 * before createService is called.
 */
package dk.lorraria.android.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dk.lorraria.android.api.jsonparsing.GsonCustomConverterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * A basic api client with simple functionality.
 */
@Suppress("unused")
class ApiClient(
    baseUrl: String,
    customGson: Gson?,
    cacheDir: File,
    supportRx: Boolean
) {

    /**
     * Callers can read this builder to add their own interceptors or settings, but the changes
     * reach only services created afterwards, because each createService builds a new client from
     * it.
     */
    lateinit var okBuilder: OkHttpClient.Builder
        private set
    private lateinit var adapterBuilder: Retrofit.Builder
    /**
     * Concurrent map, because addHeader may write to it while running requests iterate it in the
     * interceptor.
     */
    private val defaultHeaders: MutableMap<String, String> = ConcurrentHashMap()

    private val headerListeners: MutableMap<String, ApiClientHeaderListener> = ConcurrentHashMap()

    private var loggingInterceptor: HttpLoggingInterceptor? = null

    init {
        createDefaultAdapter(baseUrl, customGson, cacheDir, supportRx)
    }

    fun setLoggingInterceptor(loggingInterceptor: HttpLoggingInterceptor?) {
        this.loggingInterceptor = loggingInterceptor
    }

    /**
     * A null value is ignored and keeps any earlier value for that key, while a repeated key
     * replaces the earlier value.
     */
    fun addHeader(
        key: String,
        value: String?
    ) {
        if (value != null) {
            defaultHeaders[key] = value
        }
    }

    /**
     * Holds one listener per header name, so registering the same name again replaces the previous
     * listener.
     */
    fun addHeaderListener(
        headerName: String,
        listener: ApiClientHeaderListener
    ) {
        headerListeners[headerName] = listener
    }

    private fun createDefaultAdapter(
        baseUrl: String,
        customGson: Gson?,
        cacheDir: File,
        supportRx: Boolean
    ) {
        // This Gson, with its date format, is used only when customGson is null.
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz")
            .create()

        val cache = Cache(
            cacheDir,
            (10 * 1024 * 1024).toLong()
        )

        okBuilder = OkHttpClient.Builder()
        okBuilder.connectTimeout(
            30,
            TimeUnit.SECONDS
        )
        okBuilder.readTimeout(
            30,
            TimeUnit.SECONDS
        )
        okBuilder.writeTimeout(
            30,
            TimeUnit.SECONDS
        )
        okBuilder.cache(cache)
        okBuilder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()
                // Headers are appended rather than set, so a header the request already carries is
                // sent with both values.
                for (entry in defaultHeaders.entries) {
                    builder.addHeader(
                        entry.key,
                        entry.value
                    )
                }
                val response = chain.proceed(builder.build())
                // A listener is called only when the response carries its header, and the call
                // happens inside the interceptor before the response goes back to the caller.
                for (entries in headerListeners.entries) {
                    val key = entries.key
                    val headerVale = entries.value
                    val value = response.header(key)
                    if (value != null) {
                        headerVale.onHeaderIntercepted(
                            key,
                            value
                        )
                    }
                }
                return response
            }
        })

        // Handle the case if it ends with / or not
        val updatedBaseUrl: String = if (!baseUrl.endsWith("/")) {
            "$baseUrl/"
        } else {
            baseUrl
        }

        // Retrofit asks converter factories in the order they were added, so String and primitive
        // bodies go to the scalars converter before Gson.
        adapterBuilder = Retrofit.Builder()
            .baseUrl(updatedBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonCustomConverterFactory.create(
                    customGson ?: gson
                )
            )

        if (supportRx) {
            adapterBuilder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        }
    }

    /**
     * setLoggingInterceptor must be called before this for logging to apply, since its interceptor
     * is added to the shared builder here, after the header interceptor.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        loggingInterceptor?.also {
            okBuilder.addInterceptor(it)
        }
        return adapterBuilder.client(okBuilder.build())
            .build()
            .create(serviceClass)
    }

    /**
     * Receives the name and value of a response header that was registered through
     * addHeaderListener.
     */
    interface ApiClientHeaderListener {
        fun onHeaderIntercepted(
            header: String,
            value: String
        )
    }
}
