/*
 * Turns an SYI deep link into a configuration by testing the url against path patterns in order.
 * The first pattern that matches wins. Each matched branch records a tracking event through
 * UrlSchemeHelper before it pulls any ids from the path or the "id" query value. Any url that no
 * branch turns into a configuration ends in null.
 */
package dk.lorraria.android.ui.syi

import dk.lorraria.android.util.UrlSchemeHelper

class SyiDeepLinkHandler {
    /***
     * Maps an SYI deep link (create, pay for bump-up, repost or edit) to a configuration.
     * Returns null when the url is not recognised or lacks the required ids.
     */
    fun buildSyiConfigurationFromUrl(url: String): SyiConfiguration? {
        // The preselected-bundle link only records tracking. It builds no configuration, so the
        // method reaches the final null.
        if (UrlSchemeHelper.hasDbaSchemeAndWebPrefix(url)
            && url.contains("/opret-annonce/hub")
            && url.contains("/preselect-bundle/")
        ) {
            UrlSchemeHelper.track("open-syi-with-preselected-bundle-id")
        } else if (url.contains("/opret-annonce/betaling/")) {
            UrlSchemeHelper.track("open-syi-pay-for-bump-up-with-product-id")
            // Path components 3 and 4 are read as the SYI id and the product id. If either one is
            // missing, no configuration is built.
            val syiId = UrlSchemeHelper.extractPathComponent(url, 3)
            val productId = UrlSchemeHelper.extractPathComponent(url, 4)
            if (syiId != null && productId != null) {
                return SyiConfiguration.syiBumpUpConfiguration(syiId, productId)
            }
        } else if (UrlSchemeHelper.hasSuffix(url, "/opret-annonce") ||
            UrlSchemeHelper.hasSuffix(url, "/opret-annonce/")
        ) {
            UrlSchemeHelper.track("OpenSYI")
            return SyiConfiguration.newConfiguration()
        } else if (url.contains("/genindryk-annonce")
            && UrlSchemeHelper.extractQueryValue(url, "id")
                ?.let { it.isNotEmpty() } == true
        ) {
            UrlSchemeHelper.track("open-syi-with-repost")
            UrlSchemeHelper.extractQueryValue(url, "id")
                ?.let {
                    if (it.isNotEmpty()) {
                        return SyiConfiguration.repostConfigurationForExternalId(it)
                    }
                }
        } else if (url.contains("/rediger-annonce")
            && UrlSchemeHelper.extractQueryValue(url, "id")
                ?.let { it.isNotEmpty() } == true
        ) {
            UrlSchemeHelper.track("open-syi-with-edit")
            UrlSchemeHelper.extractQueryValue(url, "id")?.let {
                if (it.isNotEmpty()) {
                    return SyiConfiguration.editConfigurationForExternalId(it)
                }
            }
        }
        // This null is reached for unrecognised urls, for bundle links and for payment links that
        // lack an id.
        return null
    }
}
