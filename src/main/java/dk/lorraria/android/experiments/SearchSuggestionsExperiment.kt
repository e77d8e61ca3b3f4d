/*
 * Declares an experiment to ExperimentBase through getName and getVariations: the name is NAME,
 * and there are two variations, "Original" and VARIATION_V3.
 */
package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.ExperimentBase

class SearchSuggestionsExperiment : ExperimentBase() {
  override fun getName() = NAME
  override fun getVariations() = Companion.variations

  companion object {
    const val NAME = "DbaAndroidSearchSuggestionsExperiment"
    const val VARIATION_V3 = "SearchSuggestionsV3"
    private val variations = listOf("Original", VARIATION_V3)
  }
}
