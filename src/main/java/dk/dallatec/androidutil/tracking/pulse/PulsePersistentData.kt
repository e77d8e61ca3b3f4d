/*
 * Keeps the latest visit origin, which starts as an all-null PulseOrigin and is replaced each time
 * persistOrigin is called. The Uri-only overload needs both utm_source and utm_medium, and
 * otherwise stores "not set" for both and nothing else. The Activity overload fills each missing
 * field on its own and always keeps the URL.
 */
package dk.dallatec.androidutil.tracking.pulse

import android.app.Activity
import android.net.Uri

class PulsePersistentData {
    var origin: PulseOrigin = PulseOrigin()
        private set

    private fun createOrigin(uri: Uri) = run {
        val utm_source = uri.getQueryParameter("utm_source")
        val utm_medium = uri.getQueryParameter("utm_medium")
        // E.g. "?utm_source=mail" alone still gives "not set" for both source and medium.
        if (utm_source == null || utm_medium == null) {
            PulseOrigin(
                    "not set",
                    "not set"
            )
        } else {
            PulseOrigin(
                    utm_source,
                    utm_medium,
                    uri.getQueryParameter("utm_campaign"),
                    uri.getQueryParameter("utm_content"),
                    uri.getQueryParameter("utm_term"),
                    uri.toString())
        }
    }

    fun persistOrigin(uri: Uri) {
        origin = createOrigin(uri)
    }

    fun persistOrigin(activity: Activity, uri: Uri) {
        origin = createOrigin(activity, uri)
    }

    private fun createOrigin(activity: Activity, uri: Uri) = PulseOrigin(
            utmSource = uri.getQueryParameter("utm_source") ?: activity.referrer?.toString() ?: "unknown",
            utmMedium = uri.getQueryParameter("utm_medium") ?: "deeplink",
            utmCampaign = uri.getQueryParameter("utm_campaign"),
            utmContent = uri.getQueryParameter("utm_content"),
            utmTerm = uri.getQueryParameter("utm_term"),
            url = uri.toString()
    )
}
