/*
 * Builds the HTTP client with the given logging interceptor added, so each request and response
 * passes through it.
 */
package com.oblera.pulse.android.unicorn.network.di.factory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientFactory {
    fun create(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()
}
