package dk.dallatec.androidutil.extensions

/**
 * Thrown when repository call by service or other reasons fails
 */
class HttpCallException(customMessage: String) : Exception(customMessage)
