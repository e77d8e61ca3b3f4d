package dk.lorraria.android

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object Constants {

    /**
     * Pages of the marketplace website, by path; [combine] puts one on the host of an environment.
     */
    enum class DbaUrl(val path: String) {
        DbaPlusInfo("/plus"),
        DbaPlusSignup("/plus/tilmeld"),
        DbaPlusSignupComplete("/plus/tilmeld/kvittering"),
        EidValidation("/min-side/valider-bruger"),
        NemIdValidationComplete("/min-side/mine-brugeroplysninger/"),
        NemIdValidationFail("/nemid/fejl"),
        SessionExchange("/auth/session-exchange");

        fun combine(host: String): String = host.trimEnd('/') + path
    }

    object DeepLinking {
        /**
         * Parts of marketplace links that have no screen in the app: web views load them as pages.
         */
        val NOT_SUPPORTED_URLS = listOf("/hybrid/", "/min-side/", "/log-ind/glemt-password")
    }

    object Map {
        /**
         * The map camera stays over Denmark (Bornholm included).
         */
        val DENMARK_BOUNDS = LatLngBounds(LatLng(54.55, 8.05), LatLng(57.76, 15.2))
    }

    object NemId {
        /**
         * Links on the eID validation page that open in the browser, not in the app.
         */
        val EXTERNAL_REDIRECTS = listOf("https://www.nemid.nu/", "https://www.mitid.dk/")
    }

    object Urls {
        /**
         * Links on the validation and sign-up pages that open in the browser, not in the app.
         */
        val EXTERNAL_REDIRECTS = listOf("https://www.nemid.nu/", "https://www.mitid.dk/", "https://info.marketplace.example/")

        /**
         * Links on the sign-up page that are loaded from another address.
         */
        val EXTERNAL_REDIRECTS_REWRITE = mapOf(
            "https://www.marketplace.example/plus/vilkaar" to "https://info.marketplace.example/plus/vilkaar"
        )
    }
}
