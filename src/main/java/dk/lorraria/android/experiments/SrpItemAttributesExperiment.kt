/*
 * Declares an experiment through ExperimentBase with a fixed name and three variations; the
 * extension checks below read the two public variation constants.
 */
package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.ExperimentBase

class SrpItemAttributesExperiment : ExperimentBase() {

    companion object {
        const val NAME = "DbaAndroidSrpItemAttributesExperiment"

        const val VARIATION_LIST_ATTRIBUTES = "ShowListAttributes"
        const val VARIATION_LIST_CONTROL = "ShowList"

        /**
         * getVariations returns this order. "Original" has no constant, so neither check tests for
         * it.
         */
        private val VARIATIONS = listOf(
                "Original",
                VARIATION_LIST_ATTRIBUTES,
                VARIATION_LIST_CONTROL)
    }

    override fun getVariations(): List<String> {
        return VARIATIONS
    }

    override fun getName(): String {
        return NAME
    }
}
