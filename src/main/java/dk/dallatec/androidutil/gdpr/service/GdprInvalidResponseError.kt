package dk.dallatec.androidutil.gdpr.service

/**
 * Error for a server response that could not be parsed.
 */
class GdprInvalidResponseError(parsedObject: Any?) :
    Exception("Could not parse ${parsedObject.toString()}")
