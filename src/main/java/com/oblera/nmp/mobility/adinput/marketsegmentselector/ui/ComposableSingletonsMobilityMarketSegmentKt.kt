/*
 * Keeps four composable lambdas as object fields so each is built once; lambda_2 and lambda_4 show
 * lambda_1 and lambda_3 inside a Material3 Surface.
 */
package com.oblera.nmp.mobility.adinput.marketsegmentselector.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsMobilityMarketSegmentKt {
    internal val lambda_1: @Composable () -> Unit = mobilityMarketSegmentLambda1()

    internal val lambda_2: @Composable () -> Unit = { Surface(content = lambda_1) }

    internal val lambda_3: @Composable () -> Unit = mobilityMarketSegmentLambda3()

    internal val lambda_4: @Composable () -> Unit = { Surface(content = lambda_3) }
}
