package dk.dallatec.androidutil.gdpr.service

/**
 * How much of the server interaction is logged, from nothing to whole bodies.
 */
enum class GdprLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
