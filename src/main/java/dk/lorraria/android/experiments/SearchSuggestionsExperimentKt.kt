/*
 * Extension on IExperimentService that returns isExperimentVariationStarted for
 * SearchSuggestionsExperiment's NAME and VARIATION_V3; JvmName fixes the Java class name.
 */
@file:JvmName("SearchSuggestionsExperimentKt")

package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.IExperimentService

fun IExperimentService.useV3() =
    isExperimentVariationStarted(
        SearchSuggestionsExperiment.NAME,
        SearchSuggestionsExperiment.VARIATION_V3
    )
