/*
 * Describes an experiment for ExperimentBase: getName and getVariations return the companion's
 * constants, and the insert-only variation stays public so callers can query it.
 */
package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.ExperimentBase

class CannedMessageInsertOnlyExperiment : ExperimentBase() {
    override fun getName(): String = NAME
    override fun getVariations(): List<String> = VARIATIONS

    companion object {
        const val NAME = "DbaAndroidCannedMessageInsertOnlyExperiment"
        const val VARIATION_INSERT_ONLY = "InsertOnly"
        private val VARIATIONS = listOf("Original", VARIATION_INSERT_ONLY)
    }
}
