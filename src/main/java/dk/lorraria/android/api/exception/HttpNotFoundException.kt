/*
 * Exception that keeps a custom message and its underlying cause.
 */
package dk.lorraria.android.api.exception

@Suppress("unused")
class HttpNotFoundException(
    customMessage: String,
    val exception: Throwable?
) : Exception(customMessage, exception)
