/*
 * Builds the Retrofit service for event validation, with Gson and an HTTP logging interceptor as
 * its dependencies. Each property getter calls get() on its SingletonProvider, whose create()
 * builds the object. The service's create() reads gson and httpInterceptor, so their providers are
 * asked for values while the service is being built.
 */
package com.oblera.pulse.android.unicorn.network.di

import com.google.gson.Gson
import com.oblera.pulse.android.unicorn.di.SingletonProvider
import com.oblera.pulse.android.unicorn.di.SingletonService
import com.oblera.pulse.android.unicorn.network.di.factory.OkHttpClientFactory
import com.oblera.pulse.android.unicorn.network.rest.retrofit.PulseEventValidationRetrofitService
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitDiModule {

    internal val pulseEventValidationRetrofitService: PulseEventValidationRetrofitService
        get() = pulseEventValidationRetrofitServiceProvider.get()

    private val pulseEventValidationRetrofitServiceProvider: SingletonProvider<PulseEventValidationRetrofitService> = object : SingletonService<PulseEventValidationRetrofitService>() {
        override fun create(): PulseEventValidationRetrofitService {
            // Converter factories are consulted in the order they are added, so Gson is asked
            // before the scalars converter for each request and response type.
            return Retrofit.Builder()
                .baseUrl(PULSE_VALIDATOR_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(OkHttpClientFactory.create(httpInterceptor))
                .build()
                .create(PulseEventValidationRetrofitService::class.java)
        }
    }

    private val gson: Gson
        get() = gsonProvider.get()

    private val gsonProvider: SingletonProvider<Gson> = object : SingletonService<Gson>() {
        override fun create(): Gson {
            return Gson()
        }
    }

    private val httpInterceptor: HttpLoggingInterceptor
        get() = httpInterceptorProvider.get()

    private val httpInterceptorProvider: SingletonProvider<HttpLoggingInterceptor> = object : SingletonService<HttpLoggingInterceptor>() {
        override fun create(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor()
        }
    }

    companion object {
        private const val PULSE_VALIDATOR_URL = "https://validator.example/"
    }
}
