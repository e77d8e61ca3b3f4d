package dk.dallatec.androidutil.extensions

/**
 * Thrown when field in Json byte array cannot be found, but is expected to be there
 */
class HttpNotFoundException(customMessage: String, val exception: Throwable?) : Exception(customMessage, exception)
