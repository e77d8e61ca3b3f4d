/*
 * Offer categories; description is the exact string written to JSON.
 */
package dk.dallatec.androidutil.tracking.pulse.model

enum class OfferType(internal val description: String) {
    Insurance("Insurance"),
    Financing("Financing"),
    Other("Other"),
    ;
}
