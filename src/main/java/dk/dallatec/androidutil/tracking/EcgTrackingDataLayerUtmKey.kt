/*
 * Standard UTM parameter names that trackCampaign uses as keys for the campaign's source, medium,
 * campaign and content.
 */
package dk.dallatec.androidutil.tracking

object EcgTrackingDataLayerUtmKey {
    const val utmCampaign = "utm_campaign"
    const val utmContent = "utm_content"
    const val utmMedium = "utm_medium"
    const val utmSource = "utm_source"
}
