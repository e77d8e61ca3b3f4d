/*
 * JSON property names that the consent model classes use when serializing; the id key is written
 * literally as @id.
 */
package dk.dallatec.androidutil.tracking.pulse.model.consent

object ConsentPropertyKeys {

    const val consents = "consents"
    const val purposes = "purposes"

    const val cmpAdvertising = "CMP_ADVERTISING"
    const val cmpAnalytics = "CMP_ANALYTICS"
    const val cmpMarketing = "CMP_MARKETING"
    const val cmpPersonalization = "CMP_PERSONALIZATION"

    const val optIn = "optIn"
    const val status = "status"
    const val id = "@id"
}
