/*
 * Partner categories; description is the string ExternalPartner writes as partnerType.
 */
package dk.dallatec.androidutil.tracking.pulse.model

enum class PartnerType(internal val description: String)  {
    Insurance("Insurance"),
    Financing("Financing"),
    Other("Other"),
}
