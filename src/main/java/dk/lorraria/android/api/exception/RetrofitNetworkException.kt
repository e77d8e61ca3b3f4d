/*
 * Wraps a network failure, reusing its message and keeping it as cause.
 */
package dk.lorraria.android.api.exception

class RetrofitNetworkException(val exception: Throwable?) : RuntimeException(exception?.message, exception)
