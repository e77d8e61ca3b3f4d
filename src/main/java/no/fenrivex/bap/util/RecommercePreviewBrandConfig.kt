package no.fenrivex.bap.util

import no.fenrivex.android.Flavor

/**
 * Configuration to check if the flavor is DBA in order to
 * enable the feature of recommerce on
 * the ad preview page.
 */
object RecommercePreviewBrandConfig {

    /**
     * True only when Flavor.DBA.value equals "dba".
     */
    fun useRecommercePreview(): Boolean = "dba" == Flavor.DBA.value
}
