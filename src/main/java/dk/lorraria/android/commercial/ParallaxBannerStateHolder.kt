/*
 * Holds the parallax counters shared between ParallaxBannerLoader and the code that builds list
 * items. They track how many banner rows may still become parallax windows and how many window
 * views have been registered.
 */
package dk.lorraria.android.commercial

import dk.lorraria.android.api.model.intermingledcontent.DfpPlacement
import dk.lorraria.android.ui.fragment.SrpListItem

class ParallaxBannerStateHolder() {
    var parallaxWindowsLeft = 0
    var parallaxWindowRegistrationCount = 0

    fun shouldBeTransparent(dfpPlacement: DfpPlacement): Boolean {
        return dfpPlacement.parallaxHeight > 0 && parallaxWindowsLeft > 0
    }

    fun createParallaxWindowListItem(dfpPlacement: DfpPlacement): SrpListItem {
        parallaxWindowsLeft--
        return SrpListItem(1, null, dfpPlacement, null, null, null)
    }
}
