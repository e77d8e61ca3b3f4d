/*
 * Declares a second experiment through ExperimentBase with a fixed name and four variations:
 * "Original" plus three chip placements named by the public constants.
 */
package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.ExperimentBase

class SrpListCategoryChipsExperiment : ExperimentBase() {

    companion object {
        const val NAME = "DbaAndroidSrpListCategoryChipsExperiment"

        const val VARIATION_CHIPS_TOP = "ChipsTop"
        const val VARIATION_CHIPS_TOP_AND_FEED = "ChipsTopAndFeed"
        const val VARIATION_CHIPS_FEED = "ChipsFeed"

        /**
         * getVariations hands back this list as is, in this order.
         */
        private val VARIATIONS = listOf(
                "Original",
                VARIATION_CHIPS_TOP,
                VARIATION_CHIPS_TOP_AND_FEED,
                VARIATION_CHIPS_FEED)
    }

    override fun getVariations(): List<String> = VARIATIONS

    override fun getName(): String = NAME
}
