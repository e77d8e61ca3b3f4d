/*
 * Builds campaign attribution records, either from fixed defaults or from the utm query parameters
 * of a push or deep-link URI. The two URI parsers differ in how they handle missing parameters.
 */
package dk.dallatec.androidutil.tracking

import android.app.Activity
import android.net.Uri
import java.io.Serializable

data class EcgCampaignInfo(
    val source: String,
    val medium: String,
    val campaign: String?,
    val content: String?,
) : Serializable {

    companion object {
        private const val notSet = "not set"
        private const val directSource = "(direct)"
        private const val directMedium = "(none)"
        private const val defaultUnknownDeepLinkSource = "unknown"

        fun notSetCampaign() = EcgCampaignInfo(notSet, notSet, null, null)

        fun directCampaign() = EcgCampaignInfo(directSource, directMedium, null, null)

        /**
         * Both utm_source and utm_medium are required here. If either is missing, the whole record
         * falls back to notSetCampaign and drops any campaign or content. For example,
         * "?utm_source=a&utm_campaign=c" gives ("not set", "not set", null, null).
         */
        fun fromPushUrl(url: Uri): EcgCampaignInfo {
            val source = url.getQueryParameter("utm_source")
            val medium = url.getQueryParameter("utm_medium")

            if(source == null || medium == null)
                return notSetCampaign()

            val campaign = url.getQueryParameter("utm_campaign")
            val content = url.getQueryParameter("utm_content")

            return EcgCampaignInfo(source, medium, campaign, content)
        }

        fun fromDeepLink(activity: Activity, url: Uri): EcgCampaignInfo {
            // Falls back to the referrer, then to a fixed value, when no utm_source is given
            val source = url.getQueryParameter("utm_source") ?: activity.referrer?.toString() ?: defaultUnknownDeepLinkSource
            // Unlike fromPushUrl, this never falls back to a default record, so a deep link always
            // yields medium "deeplink" unless utm_medium is given.
            val medium = url.getQueryParameter("utm_medium") ?: "deeplink"

            // Campaign and content stay null when absent.
            val campaign = url.getQueryParameter("utm_campaign")
            val content = url.getQueryParameter("utm_content")

            return EcgCampaignInfo(source, medium, campaign, content)
        }
    }
}
