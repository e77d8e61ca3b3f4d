package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.ExperimentBase

class CannedMessageInsertOnlyExperiment : ExperimentBase() {
    override val name: String
        get() = NAME
    override val variations: List<String>
        get() = VARIATIONS

    companion object {
        const val NAME = "DbaAndroidCannedMessageInsertOnlyExperiment"
        const val VARIATION_INSERT_ONLY = "InsertOnly"
        /**
         * "Original" is the first of the two variations; only the InsertOnly name turns the
         * feature on.
         */
        private val VARIATIONS = listOf("Original", VARIATION_INSERT_ONLY)
    }
}
