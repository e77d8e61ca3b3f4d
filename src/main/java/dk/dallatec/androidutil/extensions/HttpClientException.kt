package dk.dallatec.androidutil.extensions

/**
 * Thrown when repository call by service results in client error http exception
 */
class HttpClientException(customMessage: String): Exception(customMessage)
