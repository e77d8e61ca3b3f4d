/*
 * Builds one Retrofit client for the GDPR backend and passes each of the four backend calls to it
 * asynchronously. The client is created on first use from any of the four methods. At that point
 * it reads the adapter's base URL, log level and header interceptor once. The interceptor calls
 * getHeaders on every request, so header values can still change later. Each method sends its
 * request through enqueue, and the caller's Retrofit callback receives the result.
 */
package dk.dallatec.androidutil.gdpr.service

import com.google.gson.GsonBuilder
import dk.dallatec.androidutil.gdpr.model.ConsentStringRequest
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.ConsentVersion
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.model.VendorListRequest
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

class DefaultGdprRetrofitBackend(adapter: GdprRetrofitAdapter, testMode: Boolean = false) : GdprRetrofitBackend {

    /**
     * Kotlin's default lazy is synchronized, so if several methods are called at once on first
     * use, only one client and one executor are built.
     */
    val service: GdprRetrofitService by lazy {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        val gson = GsonBuilder().setLenient().create()
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(adapter.headerInterceptor)
        val logLevel = adapter.logLevel.toRetrofit()
        // The logging interceptor is only added when the level is not NONE. It is added after the
        // header interceptor, so the logged requests include the adapter's headers.
        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            val logging = HttpLoggingInterceptor()
            logging.level = logLevel
            okHttpClientBuilder.addInterceptor(logging)
        }
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(adapter.baseUrl)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
        if (testMode) {
            // Deliver callbacks on a background thread so tests do not depend on a main looper
            val executor = Executors.newSingleThreadExecutor()
            retrofitBuilder.callbackExecutor(executor)
        }
        val gdprRetrofit = retrofitBuilder.build()

        gdprRetrofit.create(GdprRetrofitService::class.java)
    }

    /**
     * enqueue returns at once. The callback runs later, on Retrofit's default executor, or on the
     * single background thread in test mode.
     */
    override fun getConsentString(request: ConsentStringRequest, callback: retrofit2.Callback<ConsentStringResponse>) {
        val service = this.service
        service.getConsentString(request).enqueue(callback)
    }

    override fun getDefaultConsentString(
        defaultOptOut: Boolean,
        callback: retrofit2.Callback<ConsentStringResponse>
    ) {
        val service = this.service
        service.getDefaultConsentString(defaultOptOut).enqueue(callback)
    }

    override fun getVendorList(request: VendorListRequest, callback: retrofit2.Callback<VendorListForUser>) {
        val service = this.service
        service.getVendorList(request).enqueue(callback)
    }

    override fun getRequiredVersion(callback: retrofit2.Callback<ConsentVersion>) {
        val service = this.service
        service.getRequiredVersion().enqueue(callback)
    }
}
