package dk.dallatec.androidutil.logging

/**
 * An error that is logged (and recorded as non-fatal) without stopping the app.
 */
open class NonFatalException(message: String, cause: Throwable? = null) : Exception(message, cause)
