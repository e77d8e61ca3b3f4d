/*
 * Keeps three composable lambdas, built by the screen's lambda functions, as object fields, so
 * each is created once when the object is first used.
 */
package com.oblera.nmp.mobility.adinput.marketsegmentselector.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsMobilityMarketSegmentSelectorScreenKt {
    internal val lambda_1: @Composable () -> Unit = mobilityMarketSegmentSelectorScreenLambda1()

    internal val lambda_2: @Composable () -> Unit = mobilityMarketSegmentSelectorScreenLambda2()

    internal val lambda_3: @Composable () -> Unit = mobilityMarketSegmentSelectorScreenLambda3()

}
