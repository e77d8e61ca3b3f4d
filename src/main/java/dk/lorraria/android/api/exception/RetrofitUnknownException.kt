/*
 * Wraps any other failure, reusing its message and keeping it as cause.
 */
package dk.lorraria.android.api.exception

class RetrofitUnknownException(val exception: Throwable?) : RuntimeException(exception?.message, exception)
