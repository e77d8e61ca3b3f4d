/*
 * Extension on IExperimentService that reports whether the insert-only variation of that
 * experiment has started.
 */
@file:JvmName("CannedMessageInsertOnlyExperimentKt")

package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.IExperimentService

fun IExperimentService.cannedInsertOnly() =
    isExperimentVariationStarted(CannedMessageInsertOnlyExperiment.NAME, CannedMessageInsertOnlyExperiment.VARIATION_INSERT_ONLY)
