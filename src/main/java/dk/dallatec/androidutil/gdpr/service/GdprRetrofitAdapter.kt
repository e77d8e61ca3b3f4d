package dk.dallatec.androidutil.gdpr.service

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Subclass this to provide configuration for the Gdpr Retrofit service. Implement [baseUrl], [getHeaders]
 * and [logLevel].
 */
abstract class GdprRetrofitAdapter {

    /**
     * A retrofit interceptor that puts the contents of [getHeaders] into the headers of all requests
     */
    val headerInterceptor: Interceptor
        get() {
            // Each access builds a new interceptor. getHeaders is called on every request, so
            // changed headers apply without rebuilding the client.
            return object : Interceptor {

                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val builder = chain.request().newBuilder()
                    for ((key, value) in getHeaders()) {
                        // addHeader appends rather than replaces, so a header already on the
                        // request with the same name is kept and sent twice.
                        builder.addHeader(key, value)
                    }
                    return chain.proceed(builder.build())
                }
            }
        }

    /**
     * The base url of the Gdpr backend. The /v2/vendorlist and other endpoints are relative to this.
     */
    abstract val baseUrl: String

    /**
     * Headers that will be added to all requests. Typically used to manage web-server credentials. Override to
     * provide.
     */
    abstract fun getHeaders(): Map<String, String>

    /**
     * This is a debug feature. Will log server interaction to logcat. Do not use this in production, as it
     * could result in a loss of user sensitive data.
     */
    abstract val logLevel: GdprLogLevel
}
