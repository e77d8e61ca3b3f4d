/*
 * Maps the library log level onto OkHttp's logging level one to one. Any value not matched by the
 * four branches falls back to NONE.
 */
package dk.dallatec.androidutil.gdpr.service

import okhttp3.logging.HttpLoggingInterceptor

fun GdprLogLevel.toRetrofit(): HttpLoggingInterceptor.Level {
    return when(this) {
        GdprLogLevel.NONE -> HttpLoggingInterceptor.Level.NONE
        GdprLogLevel.BASIC -> HttpLoggingInterceptor.Level.BASIC
        GdprLogLevel.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
        GdprLogLevel.BODY -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.NONE
    }
}
