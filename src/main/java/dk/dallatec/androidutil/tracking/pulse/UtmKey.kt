/*
 * Holds the standard UTM campaign query parameter names as string constants.
 */
package dk.dallatec.androidutil.tracking.pulse

object UtmKey {
    const val utmSource = "utm_source"
    const val utmContent = "utm_content"
    const val utmMedium = "utm_medium"
    const val utmTerm = "utm_term"
    const val utmCampaign = "utm_campaign"
}
